package ua.com.cs.ifobs.mobile.dispatch.action.service.exchange;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.CurrencyRateListRequest;

public class SelectCurrencyRateListWithoutLoginMaskedAction
        extends UnsecuredActionImpl<SelectCurrencyRateListWithoutLoginMaskedResult> {

    public CurrencyRateListRequest request;

    public SelectCurrencyRateListWithoutLoginMaskedAction() {
    }

    public CurrencyRateListRequest getRequest() {
        return request;
    }

    public void setRequest(CurrencyRateListRequest request) {
        this.request = request;
    }
}
