package ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.detail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.ConversionDocumentDTO;

@Root(name = "Response", strict = false)
public class ConversionDocumentDetailResponse extends AbstractCommonResponse {

    @Element(name = "Document", required = false)
    @Path("Parameters")
    public ConversionDocumentDTO model;

    public ConversionDocumentDetailResponse() {
    }

    public ConversionDocumentDTO getModel() {
        return model;
    }
}
