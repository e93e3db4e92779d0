package ua.com.cs.ifobs.mobile.core.model.dto.credit.list;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditDTO;

public interface CreditListResponse extends CommonListResponse<CreditDTO> {
}
