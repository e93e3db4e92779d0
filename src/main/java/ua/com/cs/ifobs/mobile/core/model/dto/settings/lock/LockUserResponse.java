package ua.com.cs.ifobs.mobile.core.model.dto.settings.lock;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface LockUserResponse extends CommonResponse {
}
