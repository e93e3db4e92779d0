package ua.com.cs.ifobs.mobile.core.model.dto.document;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class SharePdfDocumentRequest implements CommonRequest {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    public SharePdfDocumentRequest() {
    }
}
