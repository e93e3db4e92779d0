package ua.com.cs.ifobs.mobile.dispatch.action.document.conversion;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.create.CreateConversionDocumentResponse;

public class CreateConversionDocumentResult implements Result {

    public CreateConversionDocumentResponse response;

    public CreateConversionDocumentResult() {
    }

    public CreateConversionDocumentResult(CreateConversionDocumentResponse response) {
        this.response = response;
    }

    public CreateConversionDocumentResponse getResponse() {
        return response;
    }
}
