package ua.com.cs.ifobs.mobile.core.model.dto.common.transit;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Asks for the transit account of a bank in a currency.
 */
public interface TransitAccountRequest extends CommonRequest {

    void setBranchId(String branchId);

    void setCurrency(String currency);
}
