package ua.com.cs.ifobs.mobile.dispatch.action.common.currency;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.currency.SelectAvailableCurrencyListResponse;

public class SelectAvailableCurrencyListResult implements Result {

    public SelectAvailableCurrencyListResponse response;

    public SelectAvailableCurrencyListResult() {
    }

    public SelectAvailableCurrencyListResult(SelectAvailableCurrencyListResponse response) {
        this.response = response;
    }

    public SelectAvailableCurrencyListResponse getResponse() {
        return response;
    }
}
