package ua.com.cs.ifobs.mobile.core.model.dto.document.selling.detail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.selling.SellingDocumentDTO;

@Root(name = "Response", strict = false)
public class SellingDocumentDetailResponse extends AbstractCommonResponse {

    @Element(name = "Document", required = false)
    @Path("Parameters")
    public SellingDocumentDTO model;

    public SellingDocumentDetailResponse() {
    }

    public SellingDocumentDTO getModel() {
        return model;
    }
}
