package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.Result;

public class ShowFastPaymentModalResult implements Result {

    public String amount;

    public ShowFastPaymentModalResult() {
    }

    public ShowFastPaymentModalResult(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }
}
