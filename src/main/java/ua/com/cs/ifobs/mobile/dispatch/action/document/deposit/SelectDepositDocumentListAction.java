package ua.com.cs.ifobs.mobile.dispatch.action.document.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;

public class SelectDepositDocumentListAction extends UnsecuredActionImpl<SelectDepositDocumentListResult> {

    public DocumentListRequest request;

    public SelectDepositDocumentListAction() {
    }

    public DocumentListRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentListRequest request) {
        this.request = request;
    }
}
