package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.SelectTemplateListResponse;

public class SelectTemplateListResult implements Result {

    public SelectTemplateListResponse response;

    public SelectTemplateListResult() {
    }

    public SelectTemplateListResult(SelectTemplateListResponse response) {
        this.response = response;
    }

    public SelectTemplateListResponse getResponse() {
        return response;
    }
}
