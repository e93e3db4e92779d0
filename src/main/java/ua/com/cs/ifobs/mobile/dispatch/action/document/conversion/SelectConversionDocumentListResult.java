package ua.com.cs.ifobs.mobile.dispatch.action.document.conversion;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.list.ConversionDocumentListResponse;

public class SelectConversionDocumentListResult implements Result {

    public ConversionDocumentListResponse response;

    public SelectConversionDocumentListResult() {
    }

    public SelectConversionDocumentListResult(ConversionDocumentListResponse response) {
        this.response = response;
    }

    public ConversionDocumentListResponse getResponse() {
        return response;
    }
}
