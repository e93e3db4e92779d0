package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectUpbsTemplateListResponse;

public class SelectUpbsTemplateListResult implements Result {

    public SelectUpbsTemplateListResponse response;

    public SelectUpbsTemplateListResult() {
    }

    public SelectUpbsTemplateListResult(SelectUpbsTemplateListResponse response) {
        this.response = response;
    }

    public SelectUpbsTemplateListResponse getResponse() {
        return response;
    }
}
