package ua.com.cs.ifobs.mobile.dispatch.action.service.exchange;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.CurrencyRateListResponse;

public class SelectCurrencyRateListWithoutLoginMaskedResult implements Result {

    public CurrencyRateListResponse response;

    public SelectCurrencyRateListWithoutLoginMaskedResult() {
    }

    public SelectCurrencyRateListWithoutLoginMaskedResult(CurrencyRateListResponse response) {
        this.response = response;
    }

    public CurrencyRateListResponse getResponse() {
        return response;
    }
}
