package ua.com.cs.ifobs.mobile.core.model.dto.deposit.order;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface DepositTypeResponse extends CommonListResponse<DepositType> {
}
