package ua.com.cs.ifobs.mobile.dispatch.action.service.exchange;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.currencyExchange.CurrencyExchangeDocumentListResponse;

public class SelectExchangeOrderListResult implements Result {

    public CurrencyExchangeDocumentListResponse response;

    public SelectExchangeOrderListResult() {
    }

    public SelectExchangeOrderListResult(CurrencyExchangeDocumentListResponse response) {
        this.response = response;
    }

    public CurrencyExchangeDocumentListResponse getResponse() {
        return response;
    }
}
