package ua.com.cs.ifobs.mobile.dispatch.action.credit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.credit.list.CreditListResponse;

public class SelectCreditListResult implements Result {

    public CreditListResponse response;

    public SelectCreditListResult() {
    }

    public SelectCreditListResult(CreditListResponse response) {
        this.response = response;
    }

    public CreditListResponse getResponse() {
        return response;
    }
}
