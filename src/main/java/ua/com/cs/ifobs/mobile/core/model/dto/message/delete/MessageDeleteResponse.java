package ua.com.cs.ifobs.mobile.core.model.dto.message.delete;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface MessageDeleteResponse extends CommonResponse {
}
