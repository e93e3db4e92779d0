package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.LoadCertificateResponseImpl;

public class LoadCertificateResult implements Result {

    public LoadCertificateResponseImpl response;

    public LoadCertificateResult() {
    }

    public LoadCertificateResult(LoadCertificateResponseImpl response) {
        this.response = response;
    }

    public LoadCertificateResponseImpl getResponse() {
        return response;
    }
}
