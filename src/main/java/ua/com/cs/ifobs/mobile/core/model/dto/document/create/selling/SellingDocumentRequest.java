package ua.com.cs.ifobs.mobile.core.model.dto.document.create.selling;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class SellingDocumentRequest implements CommonRequest {

    @Element(name = "Document", type = EditSellingDocumentDTOImpl.class, required = false)
    public EditSellingDocumentDTO document;

    public SellingDocumentRequest() {
    }
}
