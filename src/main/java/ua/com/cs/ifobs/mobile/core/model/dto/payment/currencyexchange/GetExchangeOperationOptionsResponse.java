package ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetExchangeOperationOptionsResponse extends AbstractCommonResponse {

    @Element(name = "MinAmount", required = false)
    @Path("Parameters")
    public BigDecimal minAmount;

    @Element(name = "MaxAmount", required = false)
    @Path("Parameters")
    public BigDecimal maxAmount;

    @Element(name = "FeePercent", required = false)
    @Path("Parameters")
    public BigDecimal feePercent;

    @Element(name = "MinFee", required = false)
    @Path("Parameters")
    public BigDecimal minFee;

    @Element(name = "CommissionAccountNo", required = false)
    @Path("Parameters")
    public String commissionAccountNo;

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public BigDecimal getFeePercent() {
        return feePercent;
    }

    public BigDecimal getMinFee() {
        return minFee;
    }

    public String getCommissionAccountNo() {
        return commissionAccountNo;
    }
}
