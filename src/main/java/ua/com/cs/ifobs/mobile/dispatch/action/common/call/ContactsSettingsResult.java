package ua.com.cs.ifobs.mobile.dispatch.action.common.call;

import com.gwtplatform.dispatch.shared.Result;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ContactDto;

public class ContactsSettingsResult implements Result {

    public List<ContactDto> contacts;

    public ContactsSettingsResult() {
    }

    public ContactsSettingsResult(List<ContactDto> contacts) {
        this.contacts = contacts;
    }

    public List<ContactDto> getContacts() {
        return contacts;
    }
}
