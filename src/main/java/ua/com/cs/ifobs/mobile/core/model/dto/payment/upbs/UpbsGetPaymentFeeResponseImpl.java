package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class UpbsGetPaymentFeeResponseImpl extends AbstractCommonResponse implements UpbsGetPaymentFeeResponse {

    @Element(name = "FeeAmount", required = false)
    @Path("Parameters")
    public BigDecimal feeAmount;

    @Override
    public BigDecimal getFeeAmount() {
        return feeAmount;
    }
}
