/*
 * Mutable holder for one blocked flag given at construction.
 */
package app.model.user;

public class UserBlocked {
    public UserBlocked(final boolean b) {
        blocked = b;
    }

    public boolean blocked;
}
