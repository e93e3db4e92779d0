package ua.com.cs.ifobs.mobile.core.model.dto.document.individual.detail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class DeleteIndividualDocumentRequest implements CommonRequest {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    public DeleteIndividualDocumentRequest() {
    }
}
