package ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Asks for the exchange rates.
 */
@Root(name = "Parameters")
public class CurrencyRateListRequest implements CommonRequest {

    public CurrencyRateListRequest() {
    }
}
