package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

public interface BillDTO extends CommonDTO {

    String getPayeeName();

    void setPayeeName(String payeeName);

    String getFeeAmount();

    void setFeeAmount(String feeAmount);

    List<AttributeDTO> getAttributes();

    void setAttributes(List<AttributeDTO> attributes);

    UpbsBillsBillerDTOImpl getBiller();

    void setBiller(UpbsBillsBillerDTOImpl biller);
}
