package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.enums.CertificateWarningAct;

public class ShowCertificateWarningDialogResult implements Result {

    public CertificateWarningAct act;

    public ShowCertificateWarningDialogResult() {
    }

    public ShowCertificateWarningDialogResult(CertificateWarningAct act) {
        this.act = act;
    }

    public CertificateWarningAct getAct() {
        return act;
    }
}
