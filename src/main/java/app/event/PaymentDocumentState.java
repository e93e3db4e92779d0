package app.event;

/**
 * Posted when a login attempt ends, whether it succeeded or failed; carries no data.
 */
public final class PaymentDocumentState {

    public PaymentDocumentState() {
    }
}
