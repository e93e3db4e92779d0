package ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Confirms a document with the code from an SMS (sent hashed).
 */
public interface SmsAttemptRequest extends CommonRequest {

    String getDocumentId();

    void setDocumentId(String documentId);

    String getDocumentType();

    void setDocumentType(String documentType);

    String getCodeHash();

    void setCodeHash(String codeHash);
}
