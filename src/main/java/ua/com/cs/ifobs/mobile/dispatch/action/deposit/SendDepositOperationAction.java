package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;

public class SendDepositOperationAction extends UnsecuredActionImpl<SendDepositOperationResult> {

    public TransferUniversalDTO request;

    public SendDepositOperationAction() {
    }

    public TransferUniversalDTO getRequest() {
        return request;
    }

    public void setRequest(TransferUniversalDTO request) {
        this.request = request;
    }
}
