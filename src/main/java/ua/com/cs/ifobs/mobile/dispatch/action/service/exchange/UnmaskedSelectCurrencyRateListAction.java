package ua.com.cs.ifobs.mobile.dispatch.action.service.exchange;

/**
 * Same request as its parent; its handler answers with SelectCurrencyRateListResult.
 */
public class UnmaskedSelectCurrencyRateListAction extends SelectCurrencyRateListAction {

    public UnmaskedSelectCurrencyRateListAction() {
    }
}
