package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.ResendSmsCodeResponse;

public class ResendSmsCodeResult implements Result {

    public ResendSmsCodeResponse response;

    public ResendSmsCodeResult() {
    }

    public ResendSmsCodeResult(ResendSmsCodeResponse response) {
        this.response = response;
    }

    public ResendSmsCodeResponse getResponse() {
        return response;
    }
}
