package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetTransferOperationFeeResponse;

public class GetTransferOperationFeeResult implements Result {

    public GetTransferOperationFeeResponse response;

    public GetTransferOperationFeeResult() {
    }

    public GetTransferOperationFeeResult(GetTransferOperationFeeResponse response) {
        this.response = response;
    }

    public GetTransferOperationFeeResponse getResponse() {
        return response;
    }
}
