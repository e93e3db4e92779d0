package ua.com.cs.ifobs.mobile.dispatch.action.common.input;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowCardNoInputDialogRequest;

public class ShowCardNoInputDialogAction extends UnsecuredActionImpl<ShowCardNoInputDialogResult> {

    public ShowCardNoInputDialogRequest request;

    public ShowCardNoInputDialogAction() {
    }

    public ShowCardNoInputDialogRequest getRequest() {
        return request;
    }

    public void setRequest(ShowCardNoInputDialogRequest request) {
        this.request = request;
    }
}
