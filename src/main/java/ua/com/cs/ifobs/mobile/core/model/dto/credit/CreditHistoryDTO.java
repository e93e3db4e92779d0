package ua.com.cs.ifobs.mobile.core.model.dto.credit;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * One past payment of a credit deal.
 */
@Root(name = "Payment", strict = false)
public class CreditHistoryDTO implements CommonDTO {

    @Element(name = "PaymentDate", required = false)
    public String paymentDate;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "PrincipalAmount", required = false)
    public BigDecimal principalAmount;

    @Element(name = "InterestAmount", required = false)
    public BigDecimal interestAmount;

    @Element(name = "Currency", required = false)
    public String currency;

    public CreditHistoryDTO() {
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
