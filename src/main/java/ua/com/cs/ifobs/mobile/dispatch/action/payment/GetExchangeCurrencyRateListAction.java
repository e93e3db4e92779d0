package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetExchangeCurrencyRateRequest;

public class GetExchangeCurrencyRateListAction extends UnsecuredActionImpl<GetExchangeCurrencyRateListResult> {

    public GetExchangeCurrencyRateRequest request;

    public GetExchangeCurrencyRateListAction() {
    }

    public GetExchangeCurrencyRateListAction(GetExchangeCurrencyRateRequest request) {
        this.request = request;
    }

    public GetExchangeCurrencyRateRequest getRequest() {
        return request;
    }

    public void setRequest(GetExchangeCurrencyRateRequest request) {
        this.request = request;
    }
}
