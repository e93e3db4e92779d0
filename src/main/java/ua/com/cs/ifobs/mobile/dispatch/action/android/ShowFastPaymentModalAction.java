package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDataDTO;

/**
 * Asks for the amount of a quick transfer from debit to credit.
 */
public class ShowFastPaymentModalAction extends UnsecuredActionImpl<ShowFastPaymentModalResult> {

    public PaymentDataDTO debit;

    public PaymentDataDTO credit;

    public ShowFastPaymentModalAction() {
    }

    public PaymentDataDTO getDebit() {
        return debit;
    }

    public void setDebit(PaymentDataDTO debit) {
        this.debit = debit;
    }

    public PaymentDataDTO getCredit() {
        return credit;
    }

    public void setCredit(PaymentDataDTO credit) {
        this.credit = credit;
    }
}
