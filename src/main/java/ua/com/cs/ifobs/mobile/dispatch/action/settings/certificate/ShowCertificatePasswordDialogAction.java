package ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogRequest;

public class ShowCertificatePasswordDialogAction extends UnsecuredActionImpl<ShowCertificatePasswordDialogResult> {

    public ShowInputDialogRequest request;

    public ShowCertificatePasswordDialogAction() {
    }

    public ShowInputDialogRequest getRequest() {
        return request;
    }

    public void setRequest(ShowInputDialogRequest request) {
        this.request = request;
    }
}
