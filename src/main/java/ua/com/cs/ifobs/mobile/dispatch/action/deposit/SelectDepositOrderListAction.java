package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.DepositOrderListRequest;

public class SelectDepositOrderListAction extends UnsecuredActionImpl<SelectDepositOrderListResult> {

    public DepositOrderListRequest request;

    public SelectDepositOrderListAction() {
    }

    public DepositOrderListRequest getRequest() {
        return request;
    }

    public void setRequest(DepositOrderListRequest request) {
        this.request = request;
    }
}
