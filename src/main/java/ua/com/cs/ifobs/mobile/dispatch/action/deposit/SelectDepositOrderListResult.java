package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.DepositOrderListResponse;

public class SelectDepositOrderListResult implements Result {

    public DepositOrderListResponse response;

    public SelectDepositOrderListResult() {
    }

    public SelectDepositOrderListResult(DepositOrderListResponse response) {
        this.response = response;
    }

    public DepositOrderListResponse getResponse() {
        return response;
    }
}
