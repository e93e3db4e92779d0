package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.message.create.ShowCreateMessageDialogResponse;

public class ShowCreateMessageDialogResult implements Result {

    public ShowCreateMessageDialogResponse response;

    public ShowCreateMessageDialogResult() {
    }

    public ShowCreateMessageDialogResult(ShowCreateMessageDialogResponse response) {
        this.response = response;
    }

    public ShowCreateMessageDialogResponse getResponse() {
        return response;
    }
}
