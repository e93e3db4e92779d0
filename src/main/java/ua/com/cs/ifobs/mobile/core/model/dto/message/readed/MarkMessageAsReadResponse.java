package ua.com.cs.ifobs.mobile.core.model.dto.message.readed;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface MarkMessageAsReadResponse extends CommonResponse {
}
