package ua.com.cs.ifobs.mobile.core.model.dto.deposit.order;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.MeasureType;

public class DepositTerm implements CommonDTO {

    public BigDecimal rate;

    public String termId;

    public Integer term;

    public MeasureType termMeasure;

    public BigDecimal minAmount;

    public BigDecimal minReplenishmentAmount;

    public DepositTerm() {
    }

    public DepositTerm(BigDecimal rate, String termId, Integer term, MeasureType termMeasure, BigDecimal minAmount, BigDecimal minReplenishmentAmount) {
        this.rate = rate;
        this.termId = termId;
        this.term = term;
        this.termMeasure = termMeasure;
        this.minAmount = minAmount;
        this.minReplenishmentAmount = minReplenishmentAmount;
    }
}
