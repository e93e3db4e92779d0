package ua.com.cs.ifobs.mobile.core.model.dto.deposit.order;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

public interface DepositTypeRequest extends CommonRequest {

    void setBranchId(String branchId);
}
