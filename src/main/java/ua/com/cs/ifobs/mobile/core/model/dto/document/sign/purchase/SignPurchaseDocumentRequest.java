package ua.com.cs.ifobs.mobile.core.model.dto.document.sign.purchase;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.SignDocumentRequest;

@Root(name = "Parameters")
public class SignPurchaseDocumentRequest extends SignDocumentRequest {

    public SignPurchaseDocumentRequest() {
    }
}
