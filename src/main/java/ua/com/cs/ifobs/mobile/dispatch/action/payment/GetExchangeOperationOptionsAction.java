package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetExchangeOperationOptionsRequest;

public class GetExchangeOperationOptionsAction extends UnsecuredActionImpl<GetExchangeOperationOptionsResult> {

    public GetExchangeOperationOptionsRequest request;

    public GetExchangeOperationOptionsAction() {
    }

    public GetExchangeOperationOptionsAction(GetExchangeOperationOptionsRequest request) {
        this.request = request;
    }

    public GetExchangeOperationOptionsRequest getRequest() {
        return request;
    }

    public void setRequest(GetExchangeOperationOptionsRequest request) {
        this.request = request;
    }
}
