package ua.com.cs.ifobs.mobile.dispatch.action.service.exchange;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.CurrencyRateListRequest;

public class SelectCurrencyRateListWithoutLoginAction
        extends UnsecuredActionImpl<SelectCurrencyRateListWithoutLoginResult> {

    public CurrencyRateListRequest request;

    public SelectCurrencyRateListWithoutLoginAction() {
    }

    public CurrencyRateListRequest getRequest() {
        return request;
    }

    public void setRequest(CurrencyRateListRequest request) {
        this.request = request;
    }
}
