package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationByPeriodLogRequest;

public class GetCardOperationByPeriodLogAction extends UnsecuredActionImpl<GetCardOperationByPeriodLogResult> {

    public CardOperationByPeriodLogRequest request;

    public GetCardOperationByPeriodLogAction() {
    }

    public CardOperationByPeriodLogRequest getRequest() {
        return request;
    }

    public void setRequest(CardOperationByPeriodLogRequest request) {
        this.request = request;
    }
}
