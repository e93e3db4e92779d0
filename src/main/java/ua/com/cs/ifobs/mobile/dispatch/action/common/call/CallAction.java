package ua.com.cs.ifobs.mobile.dispatch.action.common.call;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class CallAction extends UnsecuredActionImpl<CallResult> {

    public String phoneNumber;

    public CallAction() {
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
