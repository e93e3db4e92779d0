package ua.com.cs.ifobs.mobile.dispatch.action.common.call;

import com.gwtplatform.dispatch.shared.Result;

public class GetContactViewResult implements Result {

    public String contactView;

    public GetContactViewResult() {
    }

    public GetContactViewResult(String contactView) {
        this.contactView = contactView;
    }

    public String getContactView() {
        return contactView;
    }
}
