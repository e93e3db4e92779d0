package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.data.CheckDepositOperationDataRequest;

public class CheckDepositOperationDataAction extends UnsecuredActionImpl<CheckDepositOperationDataResult> {

    public CheckDepositOperationDataRequest request;

    public CheckDepositOperationDataAction() {
    }

    public CheckDepositOperationDataRequest getRequest() {
        return request;
    }

    public void setRequest(CheckDepositOperationDataRequest request) {
        this.request = request;
    }
}
