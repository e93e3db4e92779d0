package ua.com.cs.ifobs.mobile.dispatch.action.payment.bills;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetSimpleDictionaryRequest;

public class UpbsGetSimpleDictionaryAction extends UnsecuredActionImpl<UpbsGetSimpleDictionaryResult> {

    public UpbsGetSimpleDictionaryRequest request;

    public UpbsGetSimpleDictionaryAction() {
    }

    public UpbsGetSimpleDictionaryAction(UpbsGetSimpleDictionaryRequest request) {
        this.request = request;
    }

    public UpbsGetSimpleDictionaryRequest getRequest() {
        return request;
    }

    public void setRequest(UpbsGetSimpleDictionaryRequest request) {
        this.request = request;
    }
}
