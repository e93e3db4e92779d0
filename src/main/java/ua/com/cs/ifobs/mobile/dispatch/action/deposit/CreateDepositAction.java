package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.OpenDepositOrderRequest;

public class CreateDepositAction extends UnsecuredActionImpl<CreateDepositResult> {

    public OpenDepositOrderRequest request;

    public CreateDepositAction() {
    }

    public OpenDepositOrderRequest getRequest() {
        return request;
    }

    public void setRequest(OpenDepositOrderRequest request) {
        this.request = request;
    }
}
