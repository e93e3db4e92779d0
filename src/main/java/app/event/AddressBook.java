/*
 * Non-final empty class with no fields; subclasses may extend it.
 */
package app.event;

public class AddressBook {

    public AddressBook() {
    }
}
