package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTypeInfoListResponse;

public class GetDepositTypeInfoListResult implements Result {

    public DepositTypeInfoListResponse response;

    public GetDepositTypeInfoListResult() {
    }

    public GetDepositTypeInfoListResult(DepositTypeInfoListResponse response) {
        this.response = response;
    }

    public DepositTypeInfoListResponse getResponse() {
        return response;
    }
}
