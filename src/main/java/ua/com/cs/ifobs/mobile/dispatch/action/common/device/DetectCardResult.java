package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.Result;

public class DetectCardResult implements Result {

    public String cardNo;

    public DetectCardResult() {
    }

    public DetectCardResult(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }
}
