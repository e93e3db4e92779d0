package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class TransferTypeGroupListAction extends UnsecuredActionImpl<TransferTypeGroupListResult> {

    public TransferTypeGroupListAction() {
    }
}
