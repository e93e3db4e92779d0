package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListRequest;

public class SelectCardAccountListAction extends UnsecuredActionImpl<SelectCardAccountListResult> {

    public CardAccountListRequest request;

    public SelectCardAccountListAction() {
    }

    public CardAccountListRequest getRequest() {
        return request;
    }

    public void setRequest(CardAccountListRequest request) {
        this.request = request;
    }
}
