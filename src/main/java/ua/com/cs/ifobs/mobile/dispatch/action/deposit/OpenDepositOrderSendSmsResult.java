package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

public class OpenDepositOrderSendSmsResult implements Result {

    public OpenDepositOrderSendSmsResult() {
    }
}
