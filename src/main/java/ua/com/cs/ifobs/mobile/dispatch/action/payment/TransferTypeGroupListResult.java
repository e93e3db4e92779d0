package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferTypeGroupListResponse;

public class TransferTypeGroupListResult implements Result {

    public TransferTypeGroupListResponse response;

    public TransferTypeGroupListResult() {
    }

    public TransferTypeGroupListResult(TransferTypeGroupListResponse response) {
        this.response = response;
    }

    public TransferTypeGroupListResponse getResponse() {
        return response;
    }
}
