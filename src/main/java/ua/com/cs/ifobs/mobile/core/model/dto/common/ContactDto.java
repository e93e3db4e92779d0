package ua.com.cs.ifobs.mobile.core.model.dto.common;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A bank contact as saved at login: the value and how it is shown.
 */
public class ContactDto implements CommonDTO {

    public String contact;

    public String contactView;

    public ContactDto() {
    }

    public ContactDto(String contact, String contactView) {
        this.contact = contact;
        this.contactView = contactView;
    }
}
