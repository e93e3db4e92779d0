package ua.com.cs.ifobs.mobile.core.model.dto.deposit.order;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

public class DepositWithTermsRequest implements CommonRequest {

    public String branchId;

    public DepositWithTermsRequest() {
    }

    public String getBranchId() {
        return branchId;
    }
}
