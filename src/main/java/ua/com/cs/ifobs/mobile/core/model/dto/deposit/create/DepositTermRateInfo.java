package ua.com.cs.ifobs.mobile.core.model.dto.deposit.create;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * Rate of a deposit term from a given amount on.
 */
@Root(name = "Rate", strict = false)
public class DepositTermRateInfo implements CommonDTO {

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "Rate", required = false)
    public BigDecimal rate;

    public DepositTermRateInfo() {
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
