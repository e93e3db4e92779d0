package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositOpenRequest;

public class OpenDepositAction extends UnsecuredActionImpl<OpenDepositResult> {

    public DepositOpenRequest request;

    public OpenDepositAction() {
    }

    public DepositOpenRequest getRequest() {
        return request;
    }

    public void setRequest(DepositOpenRequest request) {
        this.request = request;
    }
}
