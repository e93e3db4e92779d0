package ua.com.cs.ifobs.mobile.dispatch.action.document.currency;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;

public class SelectCurrencyDocumentListAction extends UnsecuredActionImpl<SelectCurrencyDocumentListResult> {

    public DocumentListRequest request;

    public SelectCurrencyDocumentListAction() {
    }

    public DocumentListRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentListRequest request) {
        this.request = request;
    }
}
