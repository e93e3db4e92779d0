package ua.com.cs.ifobs.mobile.core.model.dto.account.email;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface AccountStatementToEmailResponse extends CommonResponse {
}
