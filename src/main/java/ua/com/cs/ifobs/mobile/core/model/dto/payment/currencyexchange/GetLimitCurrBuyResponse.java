package ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetLimitCurrBuyResponse extends AbstractCommonResponse {

    @Element(name = "Currency", required = false)
    @Path("Parameters")
    public String currency;

    @Element(name = "LimitAmount", required = false)
    @Path("Parameters")
    public BigDecimal limitAmount;

    @Element(name = "UsedAmount", required = false)
    @Path("Parameters")
    public BigDecimal usedAmount;

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public BigDecimal getUsedAmount() {
        return usedAmount;
    }
}
