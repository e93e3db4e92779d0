/*
 * Runs on the UI thread, posted there by ShowErrorHandler, and shows an error dialog for one
 * action. It groups the stored contacts by type and takes the first phone number, if any. It then
 * builds an ErrorDialog with the action's request, that number, the session's callback-allowed
 * flag, a context and the dispatcher callback, and shows it.
 */
package app.dispatch.action;

import app.contact.Contact;
import app.session.dialog.ErrorDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowErrorMessageAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ShowErrorRunnable implements Runnable {
    public final ShowErrorHandler owner;
    public final ShowErrorMessageAction action;
    public final Callback callback;

    public ShowErrorRunnable(ShowErrorHandler owner, ShowErrorMessageAction action, Callback callback) {
        this.owner = owner;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Groups contacts by type while keeping the first-seen order of types, and the stored
        // order of contacts within each type.
        final List<Contact> contacts = owner.store.getAllContacts();
        final Map<Contact.ContactType, List<Contact>> byType = new LinkedHashMap<>();
        for (final Contact contact : contacts) {
            final Contact.ContactType type = contact.getContactType();
            // The first contact of a given type creates that type's list, so each list is
            // non-empty once it exists.
            if (!byType.containsKey(type)) {
                byType.put(type, new ArrayList<Contact>());
            }
            byType.get(type).add(contact);
        }
        // Example: for stored contacts [A of another type, P1 phone, P2 phone], the phone list is
        // [P1, P2] and P1's contact text is chosen.
        final List<Contact> phoneNumbers = byType.get(Contact.ContactType.PHONE_NUMBER);
        final String phoneNumber;
        // When no phone contact is stored, the map has no entry, so phoneNumber is passed to the
        // dialog as null.
        if (phoneNumbers != null && phoneNumbers.size() > 0) {
            phoneNumber = phoneNumbers.get(0).getContact();
        } else {
            phoneNumber = null;
        }
        // The callback is handed to the dialog, so the dialog, not this runnable, is what reports
        // back to the dispatcher.
        final ErrorDialog errorDialog = new ErrorDialog(action.getRequest(), phoneNumber, owner.formatter.isCallbackAllowed(),
                owner.context.get(), callback);
        errorDialog.show();
    }
}
