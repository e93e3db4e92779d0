package ua.com.cs.ifobs.mobile.dispatch.action.service.exchange;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class SelectExchangeOrderCurrencyListAction
        extends UnsecuredActionImpl<SelectExchangeOrderCurrencyListResult> {

    public SelectExchangeOrderCurrencyListAction() {
    }
}
