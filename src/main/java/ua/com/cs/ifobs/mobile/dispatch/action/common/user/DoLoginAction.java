package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class DoLoginAction extends UnsecuredActionImpl<DoLoginResult> {

    public DoLoginRequest request;

    public DoLoginAction() {
    }

    public DoLoginRequest getRequest() {
        return request;
    }

    public void setRequest(DoLoginRequest request) {
        this.request = request;
    }
}
