package ua.com.cs.ifobs.mobile.dispatch.action.common.info;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ShowOptionDialogMapRequest;

public class ShowOptionDialogMapAction extends UnsecuredActionImpl<ShowOptionDialogMapResult> {

    public ShowOptionDialogMapRequest request;

    public ShowOptionDialogMapAction() {
    }

    public ShowOptionDialogMapRequest getRequest() {
        return request;
    }

    public void setRequest(ShowOptionDialogMapRequest request) {
        this.request = request;
    }
}
