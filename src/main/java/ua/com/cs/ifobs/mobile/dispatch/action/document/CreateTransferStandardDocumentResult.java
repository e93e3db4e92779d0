package ua.com.cs.ifobs.mobile.dispatch.action.document;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferStandardResponse;

public class CreateTransferStandardDocumentResult implements Result {

    public TransferStandardResponse response;

    public CreateTransferStandardDocumentResult() {
    }

    public CreateTransferStandardDocumentResult(TransferStandardResponse response) {
        this.response = response;
    }

    public TransferStandardResponse getResponse() {
        return response;
    }
}
