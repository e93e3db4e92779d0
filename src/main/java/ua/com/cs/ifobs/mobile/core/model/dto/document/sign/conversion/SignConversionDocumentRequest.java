package ua.com.cs.ifobs.mobile.core.model.dto.document.sign.conversion;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.SignDocumentRequest;

@Root(name = "Parameters")
public class SignConversionDocumentRequest extends SignDocumentRequest {

    public SignConversionDocumentRequest() {
    }
}
