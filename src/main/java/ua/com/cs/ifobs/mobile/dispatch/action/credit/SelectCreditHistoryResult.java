package ua.com.cs.ifobs.mobile.dispatch.action.credit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.credit.history.CreditHistoryResponse;

public class SelectCreditHistoryResult implements Result {

    public CreditHistoryResponse response;

    public SelectCreditHistoryResult() {
    }

    public SelectCreditHistoryResult(CreditHistoryResponse response) {
        this.response = response;
    }

    public CreditHistoryResponse getResponse() {
        return response;
    }
}
