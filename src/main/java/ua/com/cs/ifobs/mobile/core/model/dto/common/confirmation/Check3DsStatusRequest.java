package ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Asks for the state of the 3-D Secure check of a document.
 */
@Root(name = "Parameters")
public class Check3DsStatusRequest implements CommonRequest {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    public Check3DsStatusRequest() {
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }
}
