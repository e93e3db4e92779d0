package ua.com.cs.ifobs.mobile.core.model.dto.document.sign.switf;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.SignDocumentRequest;

@Root(name = "Parameters")
public class SignSwiftDocumentRequest extends SignDocumentRequest {

    public SignSwiftDocumentRequest() {
    }
}
