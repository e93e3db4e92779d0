package ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class CertificateBankRequestSendOtpAction extends UnsecuredActionImpl<CertificateBankRequestSendOtpResult> {

    public CertificateBankRequestSendOtpAction() {
    }
}
