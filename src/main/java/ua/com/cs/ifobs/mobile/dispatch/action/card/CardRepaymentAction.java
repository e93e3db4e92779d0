package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.transaction.TransactionRequest;

public class CardRepaymentAction extends UnsecuredActionImpl<CardRepaymentResult> {

    public TransactionRequest request;

    public CardRepaymentAction() {
    }

    public TransactionRequest getRequest() {
        return request;
    }

    public void setRequest(TransactionRequest request) {
        this.request = request;
    }
}
