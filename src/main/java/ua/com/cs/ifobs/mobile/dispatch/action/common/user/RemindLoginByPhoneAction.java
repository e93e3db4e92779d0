package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.RemindLoginByPhoneRequest;

public class RemindLoginByPhoneAction extends UnsecuredActionImpl<RemindLoginByPhoneResult> {

    public RemindLoginByPhoneRequest request;

    public RemindLoginByPhoneAction() {
    }

    public RemindLoginByPhoneRequest getRequest() {
        return request;
    }

    public void setRequest(RemindLoginByPhoneRequest request) {
        this.request = request;
    }
}
