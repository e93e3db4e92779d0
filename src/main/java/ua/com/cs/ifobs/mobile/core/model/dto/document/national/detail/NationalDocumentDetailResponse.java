package ua.com.cs.ifobs.mobile.core.model.dto.document.national.detail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;

@Root(name = "Response", strict = false)
public class NationalDocumentDetailResponse extends AbstractCommonResponse {

    @Element(name = "Document", required = false)
    @Path("Parameters")
    public DocumentDTO model;

    public NationalDocumentDetailResponse() {
    }

    public DocumentDTO getModel() {
        return model;
    }
}
