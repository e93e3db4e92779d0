package ua.com.cs.ifobs.mobile.core.model.dto.document.sign.selling;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.SignDocumentRequest;

@Root(name = "Parameters")
public class SignSellingDocumentRequest extends SignDocumentRequest {

    public SignSellingDocumentRequest() {
    }
}
