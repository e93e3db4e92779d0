package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.Result;

import java.util.List;

public class GetCurrentPhoneNumbersResult implements Result {

    public List<String> phones;

    public GetCurrentPhoneNumbersResult() {
    }

    public GetCurrentPhoneNumbersResult(List<String> phones) {
        this.phones = phones;
    }

    public List<String> getPhones() {
        return phones;
    }
}
