package ua.com.cs.ifobs.mobile.dispatch.action.service.exchange;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.currencyExchange.CurrencyExchangeDocumentListRequest;

public class SelectExchangeOrderListAction extends UnsecuredActionImpl<SelectExchangeOrderListResult> {

    public CurrencyExchangeDocumentListRequest request;

    public SelectExchangeOrderListAction() {
    }

    public CurrencyExchangeDocumentListRequest getRequest() {
        return request;
    }

    public void setRequest(CurrencyExchangeDocumentListRequest request) {
        this.request = request;
    }
}
