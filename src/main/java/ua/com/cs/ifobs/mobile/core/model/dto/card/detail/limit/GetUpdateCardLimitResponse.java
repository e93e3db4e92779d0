package ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface GetUpdateCardLimitResponse extends CommonResponse {
}
