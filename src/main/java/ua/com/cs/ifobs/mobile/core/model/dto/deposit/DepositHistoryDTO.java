package ua.com.cs.ifobs.mobile.core.model.dto.deposit;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * One document of a deposit deal.
 */
@Root(name = "Document", strict = false)
public class DepositHistoryDTO implements CommonDTO {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "DocumentDate", required = false)
    public String documentDate;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "PaymentDetails", required = false)
    public String paymentDetails;

    @Element(name = "Currency", required = false)
    public String currency;

    public DepositHistoryDTO() {
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
