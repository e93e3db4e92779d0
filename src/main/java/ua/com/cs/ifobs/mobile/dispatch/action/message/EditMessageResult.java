package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.message.edit.EditMessageResponse;

public class EditMessageResult implements Result {

    public EditMessageResponse response;

    public EditMessageResult() {
    }

    public EditMessageResult(EditMessageResponse response) {
        this.response = response;
    }

    public EditMessageResponse getResponse() {
        return response;
    }
}
