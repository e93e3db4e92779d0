package ua.com.cs.ifobs.mobile.dispatch.action.common.input;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogRequest;

public class SetSmsCodeToInputDialogAction extends UnsecuredActionImpl<SetSmsCodeToInputDialogResult> {

    public ShowInputDialogRequest request;

    public SetSmsCodeToInputDialogAction() {
    }

    public ShowInputDialogRequest getRequest() {
        return request;
    }

    public void setRequest(ShowInputDialogRequest request) {
        this.request = request;
    }
}
