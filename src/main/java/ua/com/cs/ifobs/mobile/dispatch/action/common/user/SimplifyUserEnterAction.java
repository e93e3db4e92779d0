package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.SimplifyUserEnterRequest;

public class SimplifyUserEnterAction extends UnsecuredActionImpl<SimplifyUserEnterResult> {

    public SimplifyUserEnterRequest request;

    public SimplifyUserEnterAction() {
    }

    public SimplifyUserEnterRequest getRequest() {
        return request;
    }

    public void setRequest(SimplifyUserEnterRequest request) {
        this.request = request;
    }
}
