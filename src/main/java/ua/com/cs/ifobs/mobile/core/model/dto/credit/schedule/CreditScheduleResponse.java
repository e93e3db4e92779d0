package ua.com.cs.ifobs.mobile.core.model.dto.credit.schedule;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditScheduleDTO;

public interface CreditScheduleResponse extends CommonListResponse<CreditScheduleDTO> {
}
