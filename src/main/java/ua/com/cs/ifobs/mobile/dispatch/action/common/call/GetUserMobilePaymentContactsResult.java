package ua.com.cs.ifobs.mobile.dispatch.action.common.call;

import com.gwtplatform.dispatch.shared.Result;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.MobilePaymentContact;

public class GetUserMobilePaymentContactsResult implements Result {

    public List<MobilePaymentContact> contacts;

    public GetUserMobilePaymentContactsResult() {
    }

    public GetUserMobilePaymentContactsResult(List<MobilePaymentContact> contacts) {
        this.contacts = contacts;
    }

    public List<MobilePaymentContact> getContacts() {
        return contacts;
    }
}
