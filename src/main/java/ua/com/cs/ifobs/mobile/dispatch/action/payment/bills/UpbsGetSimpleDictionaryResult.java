package ua.com.cs.ifobs.mobile.dispatch.action.payment.bills;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetSimpleDictionaryResponse;

public class UpbsGetSimpleDictionaryResult implements Result {

    public UpbsGetSimpleDictionaryResponse response;

    public UpbsGetSimpleDictionaryResult() {
    }

    public UpbsGetSimpleDictionaryResult(UpbsGetSimpleDictionaryResponse response) {
        this.response = response;
    }

    public UpbsGetSimpleDictionaryResponse getResponse() {
        return response;
    }
}
