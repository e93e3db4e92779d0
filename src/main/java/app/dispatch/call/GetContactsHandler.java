/*
 * Answers GetContactsAction by reading all contacts from contactService and copying each one into
 * a ContactDto built from that contact's getContact and getContactView values. The DTOs keep the
 * list's iteration order and are returned inside a GetContactsResult.
 */
package app.dispatch.call;

import app.core.AppPreferences;

import app.contact.Contact;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;

import java.util.ArrayList;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ContactDto;
import ua.com.cs.ifobs.mobile.dispatch.action.common.call.GetContactsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.call.GetContactsResult;

public class GetContactsHandler extends BaseActionHandler {

    public AppPreferences contactService;

    public GetContactsHandler() {
        super(GetContactsAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext executionContext) {
        GetContactsAction contactsAction = (GetContactsAction) action;

        // An empty list gives a result holding an empty list, and a null list throws a
        // NullPointerException when the loop starts.
        List<Contact> contacts = this.contactService.getAllContacts();

        // A list of any other List class fails the cast in the loop with ClassCastException. For
        // example, two stored contacts yield two DTOs in the same order.
        ArrayList<ContactDto> restoredContacts = new ArrayList<ContactDto>();
        // The contact list is expected to be an ArrayList.
        for (Contact contact : (ArrayList<Contact>) contacts) {
        	restoredContacts.add(new ContactDto(contact.getContact(), contact.getContactView()));
        }
        return new GetContactsResult(restoredContacts);
    }
}
