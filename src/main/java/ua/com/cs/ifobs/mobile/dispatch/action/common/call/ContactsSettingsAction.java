package ua.com.cs.ifobs.mobile.dispatch.action.common.call;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ContactsSettingsAction extends UnsecuredActionImpl<ContactsSettingsResult> {

    public ContactsSettingsAction() {
    }
}
