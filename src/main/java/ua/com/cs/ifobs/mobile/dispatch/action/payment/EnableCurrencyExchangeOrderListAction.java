package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * Asks the native side to show the currency exchange order list in the menu.
 */
public class EnableCurrencyExchangeOrderListAction extends UnsecuredActionImpl<EnableCurrencyExchangeOrderListResult> {

    public EnableCurrencyExchangeOrderListAction() {
    }
}
