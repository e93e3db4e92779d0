package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.DocumentTemplateRequest;

public class SavePaymentAsTemplateAction extends UnsecuredActionImpl<SavePaymentAsTemplateResult> {

    public DocumentTemplateRequest request;

    public SavePaymentAsTemplateAction() {
    }

    public SavePaymentAsTemplateAction(DocumentTemplateRequest request) {
        this.request = request;
    }

    public DocumentTemplateRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentTemplateRequest request) {
        this.request = request;
    }
}
