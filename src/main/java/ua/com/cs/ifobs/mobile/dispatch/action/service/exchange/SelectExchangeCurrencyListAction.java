package ua.com.cs.ifobs.mobile.dispatch.action.service.exchange;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SelectExchangeCurrencyListRequest;

public class SelectExchangeCurrencyListAction extends UnsecuredActionImpl<SelectExchangeCurrencyListResult> {

    public SelectExchangeCurrencyListRequest request;

    public SelectExchangeCurrencyListAction() {
    }

    public SelectExchangeCurrencyListRequest getRequest() {
        return request;
    }

    public void setRequest(SelectExchangeCurrencyListRequest request) {
        this.request = request;
    }
}
