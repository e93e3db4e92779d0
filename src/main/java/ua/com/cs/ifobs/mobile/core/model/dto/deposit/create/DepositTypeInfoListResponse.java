package ua.com.cs.ifobs.mobile.core.model.dto.deposit.create;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface DepositTypeInfoListResponse extends CommonListResponse<DepositTypeInfo> {
}
