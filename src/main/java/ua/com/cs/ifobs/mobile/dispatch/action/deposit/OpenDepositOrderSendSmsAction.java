package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.OpenDepositOrderSendSmsRequest;

public class OpenDepositOrderSendSmsAction extends UnsecuredActionImpl<OpenDepositOrderSendSmsResult> {

    public OpenDepositOrderSendSmsRequest request;

    public OpenDepositOrderSendSmsAction() {
    }

    public OpenDepositOrderSendSmsRequest getRequest() {
        return request;
    }

    public void setRequest(OpenDepositOrderSendSmsRequest request) {
        this.request = request;
    }
}
