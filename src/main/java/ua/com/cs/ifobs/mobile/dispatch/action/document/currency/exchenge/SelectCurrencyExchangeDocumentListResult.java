package ua.com.cs.ifobs.mobile.dispatch.action.document.currency.exchenge;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.exchenge.CurrencyExchangeListResponse;

public class SelectCurrencyExchangeDocumentListResult implements Result {

    public CurrencyExchangeListResponse response;

    public SelectCurrencyExchangeDocumentListResult() {
    }

    public SelectCurrencyExchangeDocumentListResult(CurrencyExchangeListResponse response) {
        this.response = response;
    }

    public CurrencyExchangeListResponse getResponse() {
        return response;
    }
}
