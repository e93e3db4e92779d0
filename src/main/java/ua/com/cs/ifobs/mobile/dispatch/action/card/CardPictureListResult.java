package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.picture.CardPictureListResponse;

public class CardPictureListResult implements Result {

    public CardPictureListResponse response;

    public CardPictureListResult() {
    }

    public CardPictureListResult(CardPictureListResponse response) {
        this.response = response;
    }

    public CardPictureListResponse getResponse() {
        return response;
    }
}
