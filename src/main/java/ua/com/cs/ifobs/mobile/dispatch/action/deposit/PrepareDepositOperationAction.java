package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.operation.PrepareDepositOperationRequest;

public class PrepareDepositOperationAction extends UnsecuredActionImpl<PrepareDepositOperationResult> {

    public PrepareDepositOperationRequest request;

    public PrepareDepositOperationAction() {
    }

    public PrepareDepositOperationRequest getRequest() {
        return request;
    }

    public void setRequest(PrepareDepositOperationRequest request) {
        this.request = request;
    }
}
