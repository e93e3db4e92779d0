package ua.com.cs.ifobs.mobile.core.model.dto.document.individual.detail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.IndividualDocumentDTO;

@Root(name = "Response", strict = false)
public class IndividualDocumentDetailResponse extends AbstractCommonResponse {

    @Element(name = "Document", required = false)
    @Path("Parameters")
    public IndividualDocumentDTO model;

    public IndividualDocumentDetailResponse() {
    }

    public IndividualDocumentDTO getModel() {
        return model;
    }
}
