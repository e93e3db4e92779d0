package ua.com.cs.ifobs.mobile.dispatch.action.common.currency;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.currency.SelectAvailableCurrencyListRequest;

public class SelectAvailableCurrencyListAction
        extends UnsecuredActionImpl<SelectAvailableCurrencyListResult> {

    public SelectAvailableCurrencyListRequest request;

    public SelectAvailableCurrencyListAction() {
    }

    public SelectAvailableCurrencyListRequest getRequest() {
        return request;
    }

    public void setRequest(SelectAvailableCurrencyListRequest request) {
        this.request = request;
    }
}
