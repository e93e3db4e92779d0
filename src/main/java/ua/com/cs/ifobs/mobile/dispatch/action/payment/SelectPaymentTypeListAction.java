package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.details.SelectPaymentTypeListRequest;

public class SelectPaymentTypeListAction extends UnsecuredActionImpl<SelectPaymentTypeListResult> {

    public SelectPaymentTypeListRequest request;

    public SelectPaymentTypeListAction() {
    }

    public SelectPaymentTypeListAction(SelectPaymentTypeListRequest request) {
        this.request = request;
    }

    public SelectPaymentTypeListRequest getRequest() {
        return request;
    }

    public void setRequest(SelectPaymentTypeListRequest request) {
        this.request = request;
    }
}
