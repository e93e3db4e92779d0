package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

public interface SendEditDocumentRequest extends CommonRequest {
}
