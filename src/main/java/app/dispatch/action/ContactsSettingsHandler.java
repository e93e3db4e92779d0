package app.dispatch.action;

import app.contact.Contact;
import app.core.AppPreferences;
import app.dispatch.base.BaseActionHandler;
import app.service.UserService;
import app.session.UserSession;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ContactDto;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.CommonSystemSettings;
import ua.com.cs.ifobs.mobile.dispatch.action.common.call.ContactsSettingsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.call.ContactsSettingsResult;

/**
 * Answers with the bank contacts the app keeps. When the app takes its contacts from the common
 * system settings, those replace the stored ones first (the login saves them only otherwise).
 */
public class ContactsSettingsHandler extends BaseActionHandler {

    public UserService service;

    public UserSession contactsStore;

    public AppPreferences sharePdfHandler;

    public EventBus eventBus;

    public Boolean useContactsFromSettings;

    public ContactsSettingsHandler() {
        super(ContactsSettingsAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        if (Boolean.TRUE.equals(useContactsFromSettings)) {
            CommonSystemSettings settings = contactsStore.systemSettings;
            if (settings == null) {
                settings = service.getCommonSystemSettings().getSettings();
            }
            CommonSystemSettings.ContactsOfBank bank = settings == null ? null : settings.getContacts();
            if (bank != null) {
                List<Contact> contacts = new ArrayList<Contact>();
                addContact(contacts, Contact.ContactType.PHONE_NUMBER, bank.getPhone());
                addContact(contacts, Contact.ContactType.PHONE_NUMBER, bank.getPhone1());
                addContact(contacts, Contact.ContactType.PHONE_NUMBER, bank.getPhone2());
                addContact(contacts, Contact.ContactType.EMAIL, bank.getEmail());
                addContact(contacts, Contact.ContactType.BANK_URL, bank.getBankUrl());
                addContact(contacts, Contact.ContactType.SKYPE_LOGIN, bank.getSkype());
                addContact(contacts, Contact.ContactType.FACEBOOK, bank.getFacebook());
                addContact(contacts, Contact.ContactType.VIBER, bank.getViber());
                addContact(contacts, Contact.ContactType.TELEGRAM, bank.getTelegram());
                addContact(contacts, Contact.ContactType.WHATSAPP, bank.getWhatsapp());
                sharePdfHandler.saveAllContacts(contacts.toArray(new Contact[0]));
            }
        }
        List<ContactDto> result = new ArrayList<ContactDto>();
        for (Contact contact : sharePdfHandler.getAllContacts()) {
            result.add(new ContactDto(contact.getContact(), contact.getContactView()));
        }
        return new ContactsSettingsResult(result);
    }

    /**
     * Empty values are skipped.
     */
    private static void addContact(List<Contact> contacts, Contact.ContactType type, String value) {
        if (value != null && !value.isEmpty()) {
            contacts.add(new Contact(type, value, value, ""));
        }
    }
}
