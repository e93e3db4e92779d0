package ua.com.cs.ifobs.mobile.dispatch.action.document.conversion;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.edit.EditConversionDocumentRequest;

public class EditConversionDocumentAction extends UnsecuredActionImpl<EditConversionDocumentResult> {

    public EditConversionDocumentRequest request;

    public EditConversionDocumentAction() {
    }

    public EditConversionDocumentRequest getRequest() {
        return request;
    }

    public void setRequest(EditConversionDocumentRequest request) {
        this.request = request;
    }
}
