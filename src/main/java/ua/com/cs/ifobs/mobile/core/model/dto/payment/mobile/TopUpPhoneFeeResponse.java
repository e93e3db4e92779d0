package ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class TopUpPhoneFeeResponse extends AbstractCommonResponse {

    @Element(name = "FeeAmount", required = false)
    @Path("Parameters")
    public BigDecimal feeAmount;

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }
}
