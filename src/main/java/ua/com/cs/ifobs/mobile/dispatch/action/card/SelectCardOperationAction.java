package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationRequest;

public class SelectCardOperationAction extends UnsecuredActionImpl<SelectCardOperationResult> {

    public CardOperationRequest request;

    public SelectCardOperationAction() {
    }

    public CardOperationRequest getRequest() {
        return request;
    }

    public void setRequest(CardOperationRequest request) {
        this.request = request;
    }
}
