package ua.com.cs.ifobs.mobile.dispatch.action.document.conversion;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.create.CreateConversionDocumentRequest;

public class CreateConversionDocumentAction extends UnsecuredActionImpl<CreateConversionDocumentResult> {

    public CreateConversionDocumentRequest request;

    public CreateConversionDocumentAction() {
    }

    public CreateConversionDocumentRequest getRequest() {
        return request;
    }

    public void setRequest(CreateConversionDocumentRequest request) {
        this.request = request;
    }
}
