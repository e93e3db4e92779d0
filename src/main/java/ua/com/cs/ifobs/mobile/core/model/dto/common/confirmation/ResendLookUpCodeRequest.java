package ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Asks for a new look-up table position for a document.
 */
@Root(name = "Parameters")
public class ResendLookUpCodeRequest implements CommonRequest {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    public ResendLookUpCodeRequest() {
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
}
