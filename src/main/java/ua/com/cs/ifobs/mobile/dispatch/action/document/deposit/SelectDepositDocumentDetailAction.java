package ua.com.cs.ifobs.mobile.dispatch.action.document.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;

public class SelectDepositDocumentDetailAction
        extends UnsecuredActionImpl<SelectDepositDocumentDetailResult> {

    public DocumentDetailRequest request;

    public SelectDepositDocumentDetailAction() {
    }

    public DocumentDetailRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentDetailRequest request) {
        this.request = request;
    }
}
