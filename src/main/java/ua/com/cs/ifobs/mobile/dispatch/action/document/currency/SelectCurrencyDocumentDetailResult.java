package ua.com.cs.ifobs.mobile.dispatch.action.document.currency;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.detail.CurrencyDocumentDetailResponse;

public class SelectCurrencyDocumentDetailResult implements Result {

    public CurrencyDocumentDetailResponse response;

    public SelectCurrencyDocumentDetailResult() {
    }

    public SelectCurrencyDocumentDetailResult(CurrencyDocumentDetailResponse response) {
        this.response = response;
    }

    public CurrencyDocumentDetailResponse getResponse() {
        return response;
    }
}
