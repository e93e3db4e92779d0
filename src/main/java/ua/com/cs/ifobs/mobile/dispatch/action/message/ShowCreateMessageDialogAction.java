package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.message.create.ShowCreateMessageDialogRequest;

public class ShowCreateMessageDialogAction extends UnsecuredActionImpl<ShowCreateMessageDialogResult> {

    public ShowCreateMessageDialogRequest request;

    public ShowCreateMessageDialogAction() {
    }

    public ShowCreateMessageDialogRequest getRequest() {
        return request;
    }

    public void setRequest(ShowCreateMessageDialogRequest request) {
        this.request = request;
    }
}
