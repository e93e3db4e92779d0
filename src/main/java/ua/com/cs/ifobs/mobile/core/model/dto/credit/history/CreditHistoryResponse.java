package ua.com.cs.ifobs.mobile.core.model.dto.credit.history;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditHistoryDTO;

public interface CreditHistoryResponse extends CommonListResponse<CreditHistoryDTO> {
}
