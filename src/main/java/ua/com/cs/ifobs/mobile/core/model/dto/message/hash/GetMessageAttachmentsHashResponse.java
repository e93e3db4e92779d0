package ua.com.cs.ifobs.mobile.core.model.dto.message.hash;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface GetMessageAttachmentsHashResponse extends CommonResponse {

    String getHash();
}
