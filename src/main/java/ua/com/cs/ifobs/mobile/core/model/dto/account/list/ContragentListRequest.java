package ua.com.cs.ifobs.mobile.core.model.dto.account.list;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

public interface ContragentListRequest extends CommonRequest {
}
