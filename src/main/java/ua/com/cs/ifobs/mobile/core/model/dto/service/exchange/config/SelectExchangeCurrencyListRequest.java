package ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Asks for the currencies of the rates widget.
 */
@Root(name = "Parameters")
public class SelectExchangeCurrencyListRequest implements CommonRequest {

    public SelectExchangeCurrencyListRequest() {
    }
}
