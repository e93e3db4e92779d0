package ua.com.cs.ifobs.mobile.core.model.dto.message.send;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface MessageSendResponse extends CommonResponse {
}
