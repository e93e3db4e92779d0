package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * payment picks the wording of the message; saveWithoutSign adds the "save without sign" button.
 */
public class ShowCertificateWarningDialogAction extends UnsecuredActionImpl<ShowCertificateWarningDialogResult> {

    public boolean payment;

    public boolean saveWithoutSign;

    public ShowCertificateWarningDialogAction() {
    }

    public ShowCertificateWarningDialogAction(boolean payment, boolean saveWithoutSign) {
        this.payment = payment;
        this.saveWithoutSign = saveWithoutSign;
    }

    public boolean isPayment() {
        return payment;
    }

    public boolean getSaveWithoutSign() {
        return saveWithoutSign;
    }
}
