package ua.com.cs.ifobs.mobile.dispatch.action.service.exchange;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.ukrcard.CurrencyRatesCardRequest;

public class SelectAnonymouslyCurrencyRatesCardListAction
        extends UnsecuredActionImpl<SelectAnonymouslyCurrencyRatesCardListResult> {

    public CurrencyRatesCardRequest request;

    public SelectAnonymouslyCurrencyRatesCardListAction() {
    }

    public CurrencyRatesCardRequest getRequest() {
        return request;
    }

    public void setRequest(CurrencyRatesCardRequest request) {
        this.request = request;
    }
}
