package ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogResponse;

public class ShowCertificatePasswordDialogResult implements Result {

    public ShowInputDialogResponse response;

    public ShowCertificatePasswordDialogResult() {
    }

    public ShowCertificatePasswordDialogResult(ShowInputDialogResponse response) {
        this.response = response;
    }

    public ShowInputDialogResponse getResponse() {
        return response;
    }
}
