package ua.com.cs.ifobs.mobile.dispatch.action.service.exchange;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.CurrencyRateListResponse;

public class SelectAnonymouslyCurrencyRatesCardListResult implements Result {

    public CurrencyRateListResponse response;

    public SelectAnonymouslyCurrencyRatesCardListResult() {
    }

    public SelectAnonymouslyCurrencyRatesCardListResult(CurrencyRateListResponse response) {
        this.response = response;
    }

    public CurrencyRateListResponse getResponse() {
        return response;
    }
}
