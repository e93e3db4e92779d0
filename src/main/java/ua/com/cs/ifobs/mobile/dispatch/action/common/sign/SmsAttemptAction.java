package ua.com.cs.ifobs.mobile.dispatch.action.common.sign;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.SmsAttemptRequest;

public class SmsAttemptAction extends UnsecuredActionImpl<SmsAttemptResult> {

    public SmsAttemptRequest request;

    public SmsAttemptAction() {
    }

    public SmsAttemptRequest getRequest() {
        return request;
    }

    public void setRequest(SmsAttemptRequest request) {
        this.request = request;
    }
}
