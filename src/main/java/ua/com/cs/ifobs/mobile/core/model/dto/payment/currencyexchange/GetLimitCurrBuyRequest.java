package ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class GetLimitCurrBuyRequest implements CommonRequest {

    @Element(name = "Currency", required = false)
    public String currency;

    public String getCurrency() {
        return currency;
    }
}
