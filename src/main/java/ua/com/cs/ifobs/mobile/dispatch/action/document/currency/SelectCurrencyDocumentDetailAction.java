package ua.com.cs.ifobs.mobile.dispatch.action.document.currency;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;

public class SelectCurrencyDocumentDetailAction
        extends UnsecuredActionImpl<SelectCurrencyDocumentDetailResult> {

    public DocumentDetailRequest request;

    public SelectCurrencyDocumentDetailAction() {
    }

    public DocumentDetailRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentDetailRequest request) {
        this.request = request;
    }
}
