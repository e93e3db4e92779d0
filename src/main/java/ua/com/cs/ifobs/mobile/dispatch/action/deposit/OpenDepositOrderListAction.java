package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.OpenDepositOrderListRequest;

public class OpenDepositOrderListAction extends UnsecuredActionImpl<OpenDepositOrderListResult> {

    public OpenDepositOrderListRequest request;

    public OpenDepositOrderListAction() {
    }

    public OpenDepositOrderListRequest getRequest() {
        return request;
    }

    public void setRequest(OpenDepositOrderListRequest request) {
        this.request = request;
    }
}
