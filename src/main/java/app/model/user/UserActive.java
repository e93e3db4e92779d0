/*
 * Mutable holder for one active flag given at construction.
 */
package app.model.user;

public class UserActive {
    public UserActive(final boolean b) {
        active = b;
    }

    public boolean active;
}
