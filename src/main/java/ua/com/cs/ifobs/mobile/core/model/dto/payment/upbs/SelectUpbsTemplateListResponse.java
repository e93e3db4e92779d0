package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface SelectUpbsTemplateListResponse extends CommonListResponse<UpbsPaymentDTO> {
}
