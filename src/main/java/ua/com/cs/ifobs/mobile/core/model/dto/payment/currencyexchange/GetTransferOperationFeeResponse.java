package ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetTransferOperationFeeResponse extends AbstractCommonResponse {

    @Element(name = "FeeAmount", required = false)
    @Path("Parameters")
    public BigDecimal feeAmount;

    @Element(name = "FeeCurrency", required = false)
    @Path("Parameters")
    public String feeCurrency;

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getFeeCurrency() {
        return feeCurrency;
    }
}
