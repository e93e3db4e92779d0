package ua.com.cs.ifobs.mobile.dispatch.action.service.exchange;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.ukrcard.CurrencyRatesCardRequest;

public class SelectCurrencyRatesCardListAction
        extends UnsecuredActionImpl<SelectCurrencyRatesCardListResult> {

    public CurrencyRatesCardRequest request;

    public SelectCurrencyRatesCardListAction() {
    }

    public CurrencyRatesCardRequest getRequest() {
        return request;
    }

    public void setRequest(CurrencyRatesCardRequest request) {
        this.request = request;
    }
}
