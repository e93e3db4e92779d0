package ua.com.cs.ifobs.mobile.core.model.dto.deposit.schedule;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositScheduleDTO;

public interface DepositScheduleResponse extends CommonListResponse<DepositScheduleDTO> {
}
