package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.RemindLoginByPhoneConfirmRequest;

public class RemindLoginByPhoneConfirmAction extends UnsecuredActionImpl<RemindLoginByPhoneConfirmResult> {

    public RemindLoginByPhoneConfirmRequest request;

    public RemindLoginByPhoneConfirmAction() {
    }

    public RemindLoginByPhoneConfirmRequest getRequest() {
        return request;
    }

    public void setRequest(RemindLoginByPhoneConfirmRequest request) {
        this.request = request;
    }
}
