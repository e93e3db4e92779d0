package ua.com.cs.ifobs.mobile.core.model.dto.deposit.create;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

public interface DepositTypeInfoListRequest extends CommonRequest {
}
