package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.transaction.TransactionResponse;

public class CardRepaymentResult implements Result {

    public TransactionResponse response;

    public CardRepaymentResult() {
    }

    public CardRepaymentResult(TransactionResponse response) {
        this.response = response;
    }

    public TransactionResponse getResponse() {
        return response;
    }
}
