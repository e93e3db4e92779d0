/*
 * Mutable holder for one verified flag given at construction.
 */
package app.model.user;

public class UserVerified {
    public UserVerified(boolean b) {
        verified = b;
    }

    public boolean verified;
}
