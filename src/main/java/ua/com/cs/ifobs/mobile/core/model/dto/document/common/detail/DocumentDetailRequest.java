package ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

public interface DocumentDetailRequest extends CommonRequest {

    void setDocumentId(String documentId);

    void setDocumentType(String documentType);
}
