package ua.com.cs.ifobs.mobile.core.model.dto.account.operation;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface AccountOperationResponse extends CommonListResponse<AccountOperationDTO> {
}
