package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.DocumentTemplateResponse;

public class SavePaymentAsTemplateResult implements Result {

    public DocumentTemplateResponse response;

    public SavePaymentAsTemplateResult() {
    }

    public SavePaymentAsTemplateResult(DocumentTemplateResponse response) {
        this.response = response;
    }

    public DocumentTemplateResponse getResponse() {
        return response;
    }
}
