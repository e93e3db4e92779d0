package ua.com.cs.ifobs.mobile.core.model.dto.deposit.list;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositDTO;

public interface DepositListResponse extends CommonListResponse<DepositDTO> {
}
