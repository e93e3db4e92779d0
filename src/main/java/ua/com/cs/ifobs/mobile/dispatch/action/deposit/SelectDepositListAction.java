package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListRequest;

public class SelectDepositListAction extends UnsecuredActionImpl<SelectDepositListResult> {

    public DepositListRequest request;

    public SelectDepositListAction() {
    }

    public DepositListRequest getRequest() {
        return request;
    }

    public void setRequest(DepositListRequest request) {
        this.request = request;
    }
}
