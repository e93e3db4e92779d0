package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class NotifyHasDepositsAction extends UnsecuredActionImpl<NotifyHasDepositsResult> {

    public NotifyHasDepositsAction() {
    }
}
