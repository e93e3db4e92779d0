package ua.com.cs.ifobs.mobile.dispatch.action.document.conversion;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.detail.ConversionDocumentDetailResponse;

public class SelectConversionDocumentDetailResult implements Result {

    public ConversionDocumentDetailResponse response;

    public SelectConversionDocumentDetailResult() {
    }

    public SelectConversionDocumentDetailResult(ConversionDocumentDetailResponse response) {
        this.response = response;
    }

    public ConversionDocumentDetailResponse getResponse() {
        return response;
    }
}
