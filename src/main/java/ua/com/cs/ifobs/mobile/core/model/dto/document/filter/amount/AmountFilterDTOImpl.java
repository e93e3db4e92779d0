package ua.com.cs.ifobs.mobile.core.model.dto.document.filter.amount;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.enums.AmountFilterState;

public class AmountFilterDTOImpl implements AmountFilterDTO {

    public AmountFilterState amountFilterState;

    public BigDecimal amount;

    public BigDecimal amountTo;

    public AmountFilterDTOImpl() {
    }

    @Override
    public AmountFilterState getAmountFilterState() {
        return amountFilterState;
    }

    @Override
    public void setAmountFilterState(AmountFilterState amountFilterState) {
        this.amountFilterState = amountFilterState;
    }

    @Override
    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @Override
    public BigDecimal getAmountTo() {
        return amountTo;
    }

    @Override
    public void setAmountTo(BigDecimal amountTo) {
        this.amountTo = amountTo;
    }
}
