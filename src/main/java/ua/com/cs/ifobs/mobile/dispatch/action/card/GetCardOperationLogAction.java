package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationLogRequest;

public class GetCardOperationLogAction extends UnsecuredActionImpl<GetCardOperationLogResult> {

    public CardOperationLogRequest request;

    public GetCardOperationLogAction() {
    }

    public CardOperationLogRequest getRequest() {
        return request;
    }

    public void setRequest(CardOperationLogRequest request) {
        this.request = request;
    }
}
