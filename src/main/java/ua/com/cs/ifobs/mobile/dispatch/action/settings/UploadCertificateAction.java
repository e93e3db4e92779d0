package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class UploadCertificateAction extends UnsecuredActionImpl<UploadCertificateResult> {

    public String password;

    public String paringCode;

    public UploadCertificateAction() {
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getParingCode() {
        return paringCode;
    }

    public void setParingCode(String paringCode) {
        this.paringCode = paringCode;
    }
}
