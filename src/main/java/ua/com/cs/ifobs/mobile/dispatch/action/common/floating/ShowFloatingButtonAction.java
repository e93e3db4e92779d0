package ua.com.cs.ifobs.mobile.dispatch.action.common.floating;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.floating.ShowFloatingButtonRequest;

public class ShowFloatingButtonAction extends UnsecuredActionImpl<ShowFloatingButtonResult> {

    public ShowFloatingButtonRequest request;

    public ShowFloatingButtonAction() {
    }

    public ShowFloatingButtonRequest getRequest() {
        return request;
    }

    public void setRequest(ShowFloatingButtonRequest request) {
        this.request = request;
    }
}
