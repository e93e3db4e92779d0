package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import java.math.BigDecimal;

import com.gwtplatform.dispatch.shared.Result;

public class TopUpPhoneFeeResult implements Result {

    public BigDecimal feeAmount;

    public TopUpPhoneFeeResult() {
    }

    public TopUpPhoneFeeResult(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }
}
