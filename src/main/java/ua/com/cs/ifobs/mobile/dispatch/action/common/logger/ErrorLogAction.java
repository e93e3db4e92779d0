package ua.com.cs.ifobs.mobile.dispatch.action.common.logger;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.log.ErrorLogRequest;

public class ErrorLogAction extends UnsecuredActionImpl<ErrorLogResult> {

    public ErrorLogRequest request;

    public ErrorLogAction() {
    }

    public ErrorLogRequest getRequest() {
        return request;
    }

    public void setRequest(ErrorLogRequest request) {
        this.request = request;
    }
}
