package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.PushRequest;

public class SetIsPushOnAction extends UnsecuredActionImpl<SetIsPushOnResult> {

    public PushRequest request;

    public SetIsPushOnAction() {
    }

    public PushRequest getRequest() {
        return request;
    }

    public void setRequest(PushRequest request) {
        this.request = request;
    }
}
