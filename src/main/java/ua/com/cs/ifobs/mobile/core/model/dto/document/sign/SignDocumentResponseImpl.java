package ua.com.cs.ifobs.mobile.core.model.dto.document.sign;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class SignDocumentResponseImpl extends AbstractCommonResponse implements SignDocumentResponse {

    public SignDocumentResponseImpl() {
    }
}
