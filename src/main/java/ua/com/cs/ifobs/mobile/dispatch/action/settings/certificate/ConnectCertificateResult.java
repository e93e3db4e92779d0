package ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate;

import com.gwtplatform.dispatch.shared.Result;

public class ConnectCertificateResult implements Result {

    public ConnectCertificateResult() {
    }
}
