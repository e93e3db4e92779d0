package ua.com.cs.ifobs.mobile.core.model.dto.deposit.order;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class LoyalInterestRateRequest implements CommonRequest {

    @Element(name = "DepositTypeId", required = false)
    public String depositTypeId;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "Term", required = false)
    public Integer term;

    public LoyalInterestRateRequest() {
    }
}
