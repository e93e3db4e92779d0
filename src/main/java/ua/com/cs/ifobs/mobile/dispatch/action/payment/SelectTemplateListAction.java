package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.SelectTemplateListRequest;

public class SelectTemplateListAction extends UnsecuredActionImpl<SelectTemplateListResult> {

    public SelectTemplateListRequest request;

    public SelectTemplateListAction() {
    }

    public SelectTemplateListAction(SelectTemplateListRequest request) {
        this.request = request;
    }

    public SelectTemplateListRequest getRequest() {
        return request;
    }

    public void setRequest(SelectTemplateListRequest request) {
        this.request = request;
    }
}
