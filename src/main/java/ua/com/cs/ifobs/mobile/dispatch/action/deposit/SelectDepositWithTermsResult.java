package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositWithTermsResponse;

public class SelectDepositWithTermsResult implements Result {

    public DepositWithTermsResponse response;

    public SelectDepositWithTermsResult() {
    }

    public SelectDepositWithTermsResult(DepositWithTermsResponse response) {
        this.response = response;
    }

    public DepositWithTermsResponse getResponse() {
        return response;
    }
}
