package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

public class GetCertificateQRParingCodeResult implements Result {

    public String code;

    public GetCertificateQRParingCodeResult() {
    }

    public GetCertificateQRParingCodeResult(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
