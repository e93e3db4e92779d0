package ua.com.cs.ifobs.mobile.core.model.dto.account;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface GetInBankAccountOwnerResidencyResponse extends CommonResponse {

    Boolean getResident();
}
