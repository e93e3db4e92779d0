package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import java.util.List;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class SignByCertificateAction extends UnsecuredActionImpl<SignByCertificateResult> {

    public List<String> toSign;

    public String password;

    public Integer signVersionId;

    public SignByCertificateAction() {
    }

    public List<String> getToSign() {
        return toSign;
    }

    public void setToSign(List<String> toSign) {
        this.toSign = toSign;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getSignVersionId() {
        return signVersionId;
    }

    public void setSignVersionId(Integer signVersionId) {
        this.signVersionId = signVersionId;
    }
}
