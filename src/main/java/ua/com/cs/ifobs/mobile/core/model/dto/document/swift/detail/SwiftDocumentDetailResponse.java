package ua.com.cs.ifobs.mobile.core.model.dto.document.swift.detail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.SwiftDocumentDTO;

@Root(name = "Response", strict = false)
public class SwiftDocumentDetailResponse extends AbstractCommonResponse {

    @Element(name = "Document", required = false)
    @Path("Parameters")
    public SwiftDocumentDTO model;

    public SwiftDocumentDetailResponse() {
    }

    public SwiftDocumentDTO getModel() {
        return model;
    }
}
