package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class SetPrivateKeyPasswordUseBiometricsResponse extends AbstractCommonResponse {

    @Element(name = "DocumentType", required = false)
    @Path("Parameters")
    public String documentType;

    @Element(name = "DocumentId", required = false)
    @Path("Parameters")
    public String documentId;

    public SetPrivateKeyPasswordUseBiometricsResponse() {
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getDocumentId() {
        return documentId;
    }
}
