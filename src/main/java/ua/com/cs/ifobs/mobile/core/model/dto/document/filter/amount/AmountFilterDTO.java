package ua.com.cs.ifobs.mobile.core.model.dto.document.filter.amount;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.AmountFilterState;

public interface AmountFilterDTO extends CommonDTO {

    AmountFilterState getAmountFilterState();

    void setAmountFilterState(AmountFilterState amountFilterState);

    BigDecimal getAmount();

    void setAmount(BigDecimal amount);

    BigDecimal getAmountTo();

    void setAmountTo(BigDecimal amountTo);
}
