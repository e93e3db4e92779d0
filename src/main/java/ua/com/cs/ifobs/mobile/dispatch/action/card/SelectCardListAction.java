package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest;

public class SelectCardListAction extends UnsecuredActionImpl<SelectCardListResult> {

    public CardListRequest request;

    public SelectCardListAction() {
    }

    public CardListRequest getRequest() {
        return request;
    }

    public void setRequest(CardListRequest request) {
        this.request = request;
    }
}
