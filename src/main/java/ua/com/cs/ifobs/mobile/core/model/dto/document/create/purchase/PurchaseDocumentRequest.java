package ua.com.cs.ifobs.mobile.core.model.dto.document.create.purchase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class PurchaseDocumentRequest implements CommonRequest {

    @Element(name = "Document", type = EditPurchaseDocumentDTOImpl.class, required = false)
    public EditPurchaseDocumentDTO document;

    public PurchaseDocumentRequest() {
    }
}
