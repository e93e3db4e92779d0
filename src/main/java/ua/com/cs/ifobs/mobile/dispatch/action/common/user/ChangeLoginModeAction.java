package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeLoginModeRequest;

public class ChangeLoginModeAction extends UnsecuredActionImpl<ChangeLoginModeResult> {

    public ChangeLoginModeRequest request;

    public ChangeLoginModeAction() {
    }

    public ChangeLoginModeRequest getRequest() {
        return request;
    }

    public void setRequest(ChangeLoginModeRequest request) {
        this.request = request;
    }
}
