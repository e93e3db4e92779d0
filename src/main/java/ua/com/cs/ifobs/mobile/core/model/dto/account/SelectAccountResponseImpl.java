package ua.com.cs.ifobs.mobile.core.model.dto.account;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * Built on the device around an account list, never read from the server.
 */
public class SelectAccountResponseImpl extends AbstractCommonResponse implements SelectAccountResponse {

    public AccountListResponse accountListResponse;

    public SelectAccountResponseImpl() {
    }

    @Override
    public AccountListResponse getAccountListResponse() {
        return accountListResponse;
    }

    @Override
    public void setAccountListResponse(AccountListResponse accountListResponse) {
        this.accountListResponse = accountListResponse;
    }
}
