package ua.com.cs.ifobs.mobile.dispatch.action.common.call;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class GetContactViewAction extends UnsecuredActionImpl<GetContactViewResult> {

    public String contact;

    public GetContactViewAction() {
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
