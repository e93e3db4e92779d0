package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * Starts a QR scan; the result carries the payment read from the code.
 */
public class GetQRPaymentDocumentAction extends UnsecuredActionImpl<GetQRPaymentDocumentResult> {

    public GetQRPaymentDocumentAction() {
    }
}
