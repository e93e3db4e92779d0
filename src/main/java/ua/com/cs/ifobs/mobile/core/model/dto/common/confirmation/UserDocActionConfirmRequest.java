package ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Confirms an action on a user document with the code from an SMS (sent hashed).
 */
@Root(name = "Parameters")
public class UserDocActionConfirmRequest implements CommonRequest {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    @Element(name = "CodeHash", required = false)
    public String codeHash;

    public UserDocActionConfirmRequest() {
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getCodeHash() {
        return codeHash;
    }

    public void setCodeHash(String codeHash) {
        this.codeHash = codeHash;
    }
}
