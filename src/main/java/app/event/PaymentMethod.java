/*
 * Non-final empty class with no state and a no-argument constructor.
 */
package app.event;

public class PaymentMethod {

    public PaymentMethod() {
    }
}
