package ua.com.cs.ifobs.mobile.dispatch.action.common.info;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ShowOptionDialogMapResponse;

public class ShowOptionDialogMapResult implements Result {

    public ShowOptionDialogMapResponse response;

    public ShowOptionDialogMapResult() {
    }

    public ShowOptionDialogMapResult(ShowOptionDialogMapResponse response) {
        this.response = response;
    }

    public ShowOptionDialogMapResponse getResponse() {
        return response;
    }
}
