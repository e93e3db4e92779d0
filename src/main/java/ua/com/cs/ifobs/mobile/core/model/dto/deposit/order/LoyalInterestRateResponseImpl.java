package ua.com.cs.ifobs.mobile.core.model.dto.deposit.order;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class LoyalInterestRateResponseImpl extends AbstractCommonResponse implements LoyalInterestRateResponse {

    @Element(name = "Rate", required = false)
    @Path("Parameters")
    public BigDecimal rate;

    public LoyalInterestRateResponseImpl() {
    }
}
