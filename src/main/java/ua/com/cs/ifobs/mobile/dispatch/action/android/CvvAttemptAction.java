package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.CvvVAttemptRequest;

public class CvvAttemptAction extends UnsecuredActionImpl<CvvAttemptResult> {

    public CvvVAttemptRequest request;

    public CvvAttemptAction() {
    }

    public CvvVAttemptRequest getRequest() {
        return request;
    }

    public void setRequest(CvvVAttemptRequest request) {
        this.request = request;
    }
}
