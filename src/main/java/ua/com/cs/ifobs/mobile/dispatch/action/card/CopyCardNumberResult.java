package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

public class CopyCardNumberResult implements Result {

    public String cardNo;

    public CopyCardNumberResult() {
    }

    public CopyCardNumberResult(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }
}
