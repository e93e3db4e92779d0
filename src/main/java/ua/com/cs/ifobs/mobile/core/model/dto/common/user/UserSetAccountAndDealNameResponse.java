package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * Reply to a rename; the status block tells the outcome.
 */
public interface UserSetAccountAndDealNameResponse extends CommonResponse {
}
