package ua.com.cs.ifobs.mobile.dispatch.action.push;

import com.gwtplatform.dispatch.shared.Result;

public class OpenBankIdScreenResult implements Result {

    public OpenBankIdScreenResult() {
    }
}
