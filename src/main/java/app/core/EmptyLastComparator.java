package app.core;

import app.contact.Contact;

import java.util.Comparator;

public final class EmptyLastComparator<T> implements Comparator {
    public static final EmptyLastComparator instance = new EmptyLastComparator();

    @Override
    public int compare(Object first, Object second) {
        Contact firstContact = (Contact) first;
        Contact secondContact = (Contact) second;
        boolean firstIsEmpty = firstContact.contactView.length() == 0;
        boolean secondIsEmpty = secondContact.contactView.length() == 0;

        if (!firstIsEmpty) {
            if (secondIsEmpty)
                return -1;
            else
                return firstContact.contactView.compareTo(secondContact.contactView);
        } else {
            return secondIsEmpty ? 0 : 1;
        }
    }
}
