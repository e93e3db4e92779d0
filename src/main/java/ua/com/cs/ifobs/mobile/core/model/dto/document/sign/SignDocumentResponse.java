package ua.com.cs.ifobs.mobile.core.model.dto.document.sign;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface SignDocumentResponse extends CommonResponse {
}
