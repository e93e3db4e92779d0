package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class GetCertificateQRParingCodeAction extends UnsecuredActionImpl<GetCertificateQRParingCodeResult> {

    public GetCertificateQRParingCodeAction() {
    }
}
