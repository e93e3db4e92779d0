/*
 * Empty final class with no fields; its constructor does nothing.
 */
package app.event;

public final class AccountSettings {

    public AccountSettings() {
    }
}
