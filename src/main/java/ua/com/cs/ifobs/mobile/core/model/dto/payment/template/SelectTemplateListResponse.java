package ua.com.cs.ifobs.mobile.core.model.dto.payment.template;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface SelectTemplateListResponse extends CommonListResponse<TemplateDTO> {

    void setOffset(Integer offset);
}
