package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.data.ComputeTransferTypeRequest;

public class ComputeTransferTypeAction extends UnsecuredActionImpl<ComputeTransferTypeResult> {

    public ComputeTransferTypeRequest request;

    public ComputeTransferTypeAction() {
    }

    public ComputeTransferTypeAction(ComputeTransferTypeRequest request) {
        this.request = request;
    }

    public ComputeTransferTypeRequest getRequest() {
        return request;
    }

    public void setRequest(ComputeTransferTypeRequest request) {
        this.request = request;
    }
}
