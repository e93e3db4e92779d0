package ua.com.cs.ifobs.mobile.core.model.dto.card;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * The balance of a card or of its saving account.
 */
@Root(name = "Balance", strict = false)
public class CardBalanceDTO implements CommonDTO {

    @Element(name = "Available", required = false)
    public BigDecimal available;

    @Element(name = "Ledger", required = false)
    public String ledger;

    @Element(name = "HoldAmount", required = false)
    public BigDecimal holdAmount;

    @Element(name = "ActualizedTime", required = false)
    public String actualizedTime;

    public CardBalanceDTO() {
    }
}
