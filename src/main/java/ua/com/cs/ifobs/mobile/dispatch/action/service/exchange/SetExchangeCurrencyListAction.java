package ua.com.cs.ifobs.mobile.dispatch.action.service.exchange;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.SetExchangeCurrencyRequest;

public class SetExchangeCurrencyListAction extends UnsecuredActionImpl<SetExchangeCurrencyListResult> {

    public SetExchangeCurrencyRequest request;

    public SetExchangeCurrencyListAction() {
    }

    public SetExchangeCurrencyRequest getRequest() {
        return request;
    }

    public void setRequest(SetExchangeCurrencyRequest request) {
        this.request = request;
    }
}
