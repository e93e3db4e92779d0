package ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.create;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class CreateConversionDocumentResponse extends AbstractCommonResponse {

    @Element(name = "DocumentId", required = false)
    @Path("Parameters")
    public String documentId;

    public CreateConversionDocumentResponse() {
    }
}
