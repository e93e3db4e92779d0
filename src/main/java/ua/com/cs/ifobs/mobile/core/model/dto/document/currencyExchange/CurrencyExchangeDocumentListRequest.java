package ua.com.cs.ifobs.mobile.core.model.dto.document.currencyExchange;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CurrencyExchangeDocumentListRequest implements CommonRequest {

    public CurrencyExchangeDocumentListRequest() {
    }
}
