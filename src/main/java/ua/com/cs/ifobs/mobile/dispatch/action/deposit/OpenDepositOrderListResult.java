package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.OpenDepositOrderListResponse;

public class OpenDepositOrderListResult implements Result {

    public OpenDepositOrderListResponse response;

    public OpenDepositOrderListResult() {
    }

    public OpenDepositOrderListResult(OpenDepositOrderListResponse response) {
        this.response = response;
    }

    public OpenDepositOrderListResponse getResponse() {
        return response;
    }
}
