package ua.com.cs.ifobs.mobile.dispatch.action.common.sign;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.LookUpAttemptRequest;

public class LookUpAttemptAction extends UnsecuredActionImpl<LookUpAttemptResult> {

    public LookUpAttemptRequest request;

    public LookUpAttemptAction() {
    }

    public LookUpAttemptRequest getRequest() {
        return request;
    }

    public void setRequest(LookUpAttemptRequest request) {
        this.request = request;
    }
}
