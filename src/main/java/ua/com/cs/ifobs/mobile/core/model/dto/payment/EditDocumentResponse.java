package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class EditDocumentResponse extends AbstractCommonResponse {

    @Element(name = "DocumentId", required = false)
    @Path("Parameters")
    public String documentId;

    @Element(name = "DocumentType", required = false)
    @Path("Parameters")
    public String documentType;

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentType() {
        return documentType;
    }
}
