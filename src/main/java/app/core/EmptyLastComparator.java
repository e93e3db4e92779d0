/*
 * Orders Contact objects by their contact view text and puts contacts whose text is empty after
 * all the others. Both arguments must be Contacts, or the casts throw ClassCastException.
 */
package app.core;

import app.contact.Contact;

import java.util.Comparator;

public final class EmptyLastComparator<T> implements Comparator {
    public static final EmptyLastComparator instance = new EmptyLastComparator();

    @Override
    public int compare(Object first, Object second) {
        Contact firstContact = (Contact) first;
        Contact secondContact = (Contact) second;
        boolean firstIsEmpty = firstContact.getContactView().length() == 0;
        boolean secondIsEmpty = secondContact.getContactView().length() == 0;

        // Example: "" against "Bob" gives 1, so "Bob" sorts first, and two empty texts compare
        // equal. Non-empty texts use String.compareTo, which is case-sensitive.
        if (!firstIsEmpty) {
            if (secondIsEmpty)
                return -1;
            else
                return firstContact.getContactView().compareTo(secondContact.getContactView());
        } else {
            return secondIsEmpty ? 0 : 1;
        }
    }
}
