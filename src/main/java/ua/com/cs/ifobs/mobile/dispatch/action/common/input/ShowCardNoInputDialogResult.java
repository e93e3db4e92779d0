package ua.com.cs.ifobs.mobile.dispatch.action.common.input;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowCardNoInputDialogResponse;

public class ShowCardNoInputDialogResult implements Result {

    public ShowCardNoInputDialogResponse response;

    public ShowCardNoInputDialogResult() {
    }

    public ShowCardNoInputDialogResult(ShowCardNoInputDialogResponse response) {
        this.response = response;
    }

    public ShowCardNoInputDialogResponse getResponse() {
        return response;
    }
}
