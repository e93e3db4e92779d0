package ua.com.cs.ifobs.mobile.core.model.dto.message.send;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

public interface MessageSendRequest extends CommonRequest {
}
