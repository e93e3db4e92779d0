package ua.com.cs.ifobs.mobile.core.model.dto.document;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class SharePdfDocumentResponse extends AbstractCommonResponse {

    @Element(name = "EncodedPdf", required = false)
    @Path("Parameters")
    public String encodedPdf;

    public SharePdfDocumentResponse() {
    }

    public String getEncodedPdf() {
        return encodedPdf;
    }
}
