package ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * One limit of a card; from and till bound a temporary limit.
 */
@Root(name = "Limit", strict = false)
public class CardLimitDTO implements CommonDTO {

    @Element(name = "LimitId", required = false)
    public String limitId;

    @Element(name = "Name", required = false)
    public String name;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "From", required = false)
    public String from;

    @Element(name = "Till", required = false)
    public String till;

    public CardLimitDTO() {
    }
}
