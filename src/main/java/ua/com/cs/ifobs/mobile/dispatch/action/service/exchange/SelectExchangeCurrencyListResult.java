package ua.com.cs.ifobs.mobile.dispatch.action.service.exchange;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SelectExchangeCurrencyListResponse;

public class SelectExchangeCurrencyListResult implements Result {

    public SelectExchangeCurrencyListResponse response;

    public SelectExchangeCurrencyListResult() {
    }

    public SelectExchangeCurrencyListResult(SelectExchangeCurrencyListResponse response) {
        this.response = response;
    }

    public SelectExchangeCurrencyListResponse getResponse() {
        return response;
    }
}
