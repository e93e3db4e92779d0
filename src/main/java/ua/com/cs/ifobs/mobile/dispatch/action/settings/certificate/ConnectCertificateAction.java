package ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ConnectCertificateAction extends UnsecuredActionImpl<ConnectCertificateResult> {

    public ConnectCertificateAction() {
    }
}
