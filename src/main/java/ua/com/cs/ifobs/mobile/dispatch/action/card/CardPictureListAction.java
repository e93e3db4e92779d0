package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.picture.CardPictureListRequest;

public class CardPictureListAction extends UnsecuredActionImpl<CardPictureListResult> {

    public CardPictureListRequest request;

    public CardPictureListAction() {
    }

    public CardPictureListRequest getRequest() {
        return request;
    }

    public void setRequest(CardPictureListRequest request) {
        this.request = request;
    }
}
