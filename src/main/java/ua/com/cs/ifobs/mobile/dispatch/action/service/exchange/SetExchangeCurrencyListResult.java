package ua.com.cs.ifobs.mobile.dispatch.action.service.exchange;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SetExchangeCurrencyResponse;

public class SetExchangeCurrencyListResult implements Result {

    public SetExchangeCurrencyResponse response;

    public SetExchangeCurrencyListResult() {
    }

    public SetExchangeCurrencyListResult(SetExchangeCurrencyResponse response) {
        this.response = response;
    }

    public SetExchangeCurrencyResponse getResponse() {
        return response;
    }
}
