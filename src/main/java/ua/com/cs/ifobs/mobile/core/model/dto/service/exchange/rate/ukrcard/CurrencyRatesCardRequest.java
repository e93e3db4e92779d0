package ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.ukrcard;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Asks for the exchange rates of card operations.
 */
@Root(name = "Parameters")
public class CurrencyRatesCardRequest implements CommonRequest {

    public CurrencyRatesCardRequest() {
    }
}
