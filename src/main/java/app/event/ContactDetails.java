/*
 * Empty final class with no fields; its constructor does nothing.
 */
package app.event;

public final class ContactDetails {

    public ContactDetails() {
    }

}
