package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetTransferOperationFeeRequest;

public class GetTransferOperationFeeAction extends UnsecuredActionImpl<GetTransferOperationFeeResult> {

    public GetTransferOperationFeeRequest request;

    public GetTransferOperationFeeAction() {
    }

    public GetTransferOperationFeeAction(GetTransferOperationFeeRequest request) {
        this.request = request;
    }

    public GetTransferOperationFeeRequest getRequest() {
        return request;
    }

    public void setRequest(GetTransferOperationFeeRequest request) {
        this.request = request;
    }
}
