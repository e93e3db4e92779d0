package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.message.edit.EditMessageRequest;

public class EditMessageAction extends UnsecuredActionImpl<EditMessageResult> {

    public EditMessageRequest request;

    public EditMessageAction() {
    }

    public EditMessageRequest getRequest() {
        return request;
    }

    public void setRequest(EditMessageRequest request) {
        this.request = request;
    }
}
