package ua.com.cs.ifobs.mobile.core.model.dto.deposit.order;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * One row of the deposit type list: a type with one of its terms.
 */
@Root(name = "DepositType", strict = false)
public class DepositType implements CommonDTO {

    @Element(name = "DepositTypeId", required = false)
    public String depositTypeId;

    @Element(name = "Name", required = false)
    public String name;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "TermId", required = false)
    public String termId;

    @Element(name = "Term", required = false)
    public Integer term;

    @Element(name = "TermMeasure", required = false)
    public String termMeasure;

    @Element(name = "Rate", required = false)
    public BigDecimal rate;

    @Element(name = "MinAmount", required = false)
    public BigDecimal minAmount;

    @Element(name = "MinReplenishmentAmount", required = false)
    public BigDecimal minReplenishmentAmount;

    public DepositType() {
    }

    public String getDepositTypeId() {
        return depositTypeId;
    }

    public String getName() {
        return name;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTermId() {
        return termId;
    }

    public Integer getTerm() {
        return term;
    }

    public String getTermMeasure() {
        return termMeasure;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public BigDecimal getMinReplehishmentAmount() {
        return minReplenishmentAmount;
    }
}
