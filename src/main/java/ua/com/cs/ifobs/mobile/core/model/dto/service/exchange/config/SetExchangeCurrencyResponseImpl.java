package ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class SetExchangeCurrencyResponseImpl extends AbstractCommonResponse implements SetExchangeCurrencyResponse {

    public SetExchangeCurrencyResponseImpl() {
    }
}
