package ua.com.cs.ifobs.mobile.dispatch.action.common.input;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogRequest;

public class ShowInputDialogAction extends UnsecuredActionImpl<ShowInputDialogResult> {

    public ShowInputDialogRequest request;

    public ShowInputDialogAction() {
    }

    public ShowInputDialogRequest getRequest() {
        return request;
    }

    public void setRequest(ShowInputDialogRequest request) {
        this.request = request;
    }
}
