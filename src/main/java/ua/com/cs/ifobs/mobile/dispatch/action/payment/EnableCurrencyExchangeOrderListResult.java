package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

public class EnableCurrencyExchangeOrderListResult implements Result {

    public EnableCurrencyExchangeOrderListResult() {
    }
}
