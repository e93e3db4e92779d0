package ua.com.cs.ifobs.mobile.dispatch.action.document.currency;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.list.CurrencyDocumentListResponse;

public class SelectCurrencyDocumentListResult implements Result {

    public CurrencyDocumentListResponse response;

    public SelectCurrencyDocumentListResult() {
    }

    public SelectCurrencyDocumentListResult(CurrencyDocumentListResponse response) {
        this.response = response;
    }

    public CurrencyDocumentListResponse getResponse() {
        return response;
    }
}
