package ua.com.cs.ifobs.mobile.core.model.dto.document.individual.detail;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class DeleteIndividualDocumentResponse extends AbstractCommonResponse {

    public DeleteIndividualDocumentResponse() {
    }
}
