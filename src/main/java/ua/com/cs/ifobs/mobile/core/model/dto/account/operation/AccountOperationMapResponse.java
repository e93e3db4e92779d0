package ua.com.cs.ifobs.mobile.core.model.dto.account.operation;

import java.util.HashMap;
import java.util.Map;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * Demo account histories, keyed by account number joined with the currency code.
 */
public class AccountOperationMapResponse extends AbstractCommonResponse {

    public Map<String, AccountOperationResponse> responseMap = new HashMap<String, AccountOperationResponse>();

    public AccountOperationMapResponse() {
    }

    public Map<String, AccountOperationResponse> getResponseMap() {
        return responseMap;
    }
}
