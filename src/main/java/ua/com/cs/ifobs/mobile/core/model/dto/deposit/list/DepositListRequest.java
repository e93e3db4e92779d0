package ua.com.cs.ifobs.mobile.core.model.dto.deposit.list;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

public interface DepositListRequest extends CommonRequest {

    void setDealType(String dealType);

    void setOffset(Integer offset);

    void setMaxSize(Integer maxSize);
}
