package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.ResendSmsCodeRequest;

public class ResendSmsCodeAction extends UnsecuredActionImpl<ResendSmsCodeResult> {

    public ResendSmsCodeRequest request;

    public ResendSmsCodeAction() {
    }

    public ResendSmsCodeAction(ResendSmsCodeRequest request) {
        this.request = request;
    }

    public ResendSmsCodeRequest getRequest() {
        return request;
    }

    public void setRequest(ResendSmsCodeRequest request) {
        this.request = request;
    }
}
