package ua.com.cs.ifobs.mobile.dispatch.action.document.conversion;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.edit.EditConversionDocumentResponse;

public class EditConversionDocumentResult implements Result {

    public EditConversionDocumentResponse response;

    public EditConversionDocumentResult() {
    }

    public EditConversionDocumentResult(EditConversionDocumentResponse response) {
        this.response = response;
    }

    public EditConversionDocumentResponse getResponse() {
        return response;
    }
}
