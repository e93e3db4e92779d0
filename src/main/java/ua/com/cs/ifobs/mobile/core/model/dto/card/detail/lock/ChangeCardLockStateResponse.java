package ua.com.cs.ifobs.mobile.core.model.dto.card.detail.lock;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface ChangeCardLockStateResponse extends CommonResponse {
}
