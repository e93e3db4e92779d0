package ua.com.cs.ifobs.mobile.dispatch.action.common.input;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogResponse;

public class ShowInputDialogResult implements Result {

    public ShowInputDialogResponse response;

    public ShowInputDialogResult() {
    }

    public ShowInputDialogResult(ShowInputDialogResponse response) {
        this.response = response;
    }

    public ShowInputDialogResponse getResponse() {
        return response;
    }
}
