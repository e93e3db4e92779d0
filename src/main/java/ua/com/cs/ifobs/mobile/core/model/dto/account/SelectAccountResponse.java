package ua.com.cs.ifobs.mobile.core.model.dto.account;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface SelectAccountResponse extends CommonResponse {

    AccountListResponse getAccountListResponse();

    void setAccountListResponse(AccountListResponse accountListResponse);
}
