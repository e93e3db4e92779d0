package ua.com.cs.ifobs.mobile.core.model.dto.document.edit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class EditDocumentRequest implements CommonRequest {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    @Element(name = "Action", required = false)
    public String action;

    public EditDocumentRequest() {
    }
}
