package ua.com.cs.ifobs.mobile.core.model.dto.document.currency.exchenge;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CurrencyExchangeListRequest implements CommonRequest {

    public CurrencyExchangeListRequest() {
    }
}
