package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ErrorMessage;

public class ShowErrorMessageAction extends UnsecuredActionImpl<ShowErrorMessageResult> {

    public ErrorMessage request;

    public ShowErrorMessageAction() {
    }

    public ErrorMessage getRequest() {
        return request;
    }

    public void setRequest(ErrorMessage request) {
        this.request = request;
    }
}
