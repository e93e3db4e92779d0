package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetLimitCurrBuyRequest;

public class GetExchangeBuyLimitAction extends UnsecuredActionImpl<GetExchangeBuyLimitResult> {

    public GetLimitCurrBuyRequest request;

    public GetExchangeBuyLimitAction() {
    }

    public GetExchangeBuyLimitAction(GetLimitCurrBuyRequest request) {
        this.request = request;
    }

    public GetLimitCurrBuyRequest getRequest() {
        return request;
    }

    public void setRequest(GetLimitCurrBuyRequest request) {
        this.request = request;
    }
}
