package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationLogResponse;

public class GetCardOperationByPeriodLogResult implements Result {

    public CardOperationLogResponse response;

    public GetCardOperationByPeriodLogResult() {
    }

    public GetCardOperationByPeriodLogResult(CardOperationLogResponse response) {
        this.response = response;
    }

    public CardOperationLogResponse getResponse() {
        return response;
    }
}
