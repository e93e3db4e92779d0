package ua.com.cs.ifobs.mobile.core.model.dto.message.edit;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface EditMessageResponse extends CommonResponse {
}
