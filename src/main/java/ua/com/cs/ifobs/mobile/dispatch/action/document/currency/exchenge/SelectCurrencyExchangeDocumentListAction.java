package ua.com.cs.ifobs.mobile.dispatch.action.document.currency.exchenge;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.exchenge.CurrencyExchangeListRequest;

public class SelectCurrencyExchangeDocumentListAction
        extends UnsecuredActionImpl<SelectCurrencyExchangeDocumentListResult> {

    public CurrencyExchangeListRequest request;

    public SelectCurrencyExchangeDocumentListAction() {
    }

    public CurrencyExchangeListRequest getRequest() {
        return request;
    }

    public void setRequest(CurrencyExchangeListRequest request) {
        this.request = request;
    }
}
