package ua.com.cs.ifobs.mobile.core.model.dto.document.filter.amount;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

public interface ShowAmountFilterDialogDTO extends CommonDTO {

    AmountFilterDTO getAmountFilterDTO();

    void setAmountFilterDTO(AmountFilterDTO amountFilterDTO);

    Boolean getIsReset();

    void setIsReset(Boolean isReset);
}
