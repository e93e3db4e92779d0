package ua.com.cs.ifobs.mobile.core.model.dto.common.transit;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * A bank's transit account.
 */
public interface TransitAccountResponse extends CommonResponse {

    String getAccountNo();

    String getBranchId();

    String getOwnerName();

    String getTaxId();
}
