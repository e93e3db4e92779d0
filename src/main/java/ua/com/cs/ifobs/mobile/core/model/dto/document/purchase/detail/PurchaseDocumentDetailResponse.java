package ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.detail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.PurchaseDocumentDTO;

@Root(name = "Response", strict = false)
public class PurchaseDocumentDetailResponse extends AbstractCommonResponse {

    @Element(name = "Document", required = false)
    @Path("Parameters")
    public PurchaseDocumentDTO model;

    public PurchaseDocumentDetailResponse() {
    }

    public PurchaseDocumentDTO getModel() {
        return model;
    }
}
