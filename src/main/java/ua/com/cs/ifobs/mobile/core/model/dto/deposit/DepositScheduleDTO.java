package ua.com.cs.ifobs.mobile.core.model.dto.deposit;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * One expected payment of a deposit deal.
 */
@Root(name = "Schedule", strict = false)
public class DepositScheduleDTO implements CommonDTO {

    @Element(name = "PaymentDate", required = false)
    public String paymentDate;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "Currency", required = false)
    public String currency;

    public DepositScheduleDTO() {
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
