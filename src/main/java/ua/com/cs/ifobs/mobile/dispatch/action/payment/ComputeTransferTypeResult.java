package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.data.ComputeTransferTypeResponse;

public class ComputeTransferTypeResult implements Result {

    public ComputeTransferTypeResponse response;

    public ComputeTransferTypeResult() {
    }

    public ComputeTransferTypeResult(ComputeTransferTypeResponse response) {
        this.response = response;
    }

    public ComputeTransferTypeResponse getResponse() {
        return response;
    }
}
