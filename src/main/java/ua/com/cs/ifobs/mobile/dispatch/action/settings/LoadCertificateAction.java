package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class LoadCertificateAction extends UnsecuredActionImpl<LoadCertificateResult> {

    public LoadCertificateAction() {
    }
}
