package ua.com.cs.ifobs.mobile.core.model.dto.dashboard.list;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * The available balance of the user in one currency.
 */
@Root(name = "AvailableBalance", strict = false)
public class AvailableBalanceDTO implements CommonDTO {

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    public AvailableBalanceDTO() {
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
