package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoRequest;

public class GetDocumentNoAction extends UnsecuredActionImpl<GetDocumentNoResult> {

    public GetPaymentDocumentNoRequest request;

    public GetDocumentNoAction() {
    }

    public GetDocumentNoAction(GetPaymentDocumentNoRequest request) {
        this.request = request;
    }

    public GetPaymentDocumentNoRequest getRequest() {
        return request;
    }

    public void setRequest(GetPaymentDocumentNoRequest request) {
        this.request = request;
    }
}
