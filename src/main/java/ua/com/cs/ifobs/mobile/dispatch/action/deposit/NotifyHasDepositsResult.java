package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

public class NotifyHasDepositsResult implements Result {

    public NotifyHasDepositsResult() {
    }
}
