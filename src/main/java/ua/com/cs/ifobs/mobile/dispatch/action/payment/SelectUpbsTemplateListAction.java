package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectUpbsTemplateListRequest;

public class SelectUpbsTemplateListAction extends UnsecuredActionImpl<SelectUpbsTemplateListResult> {

    public SelectUpbsTemplateListRequest request;

    public SelectUpbsTemplateListAction() {
    }

    public SelectUpbsTemplateListAction(SelectUpbsTemplateListRequest request) {
        this.request = request;
    }

    public SelectUpbsTemplateListRequest getRequest() {
        return request;
    }

    public void setRequest(SelectUpbsTemplateListRequest request) {
        this.request = request;
    }
}
