package ua.com.cs.ifobs.mobile.core.model.dto.deposit.operation;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositOperationDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.SignType;

/**
 * Deposit top-up or withdrawal to prepare; sent on as a transfer, not as is.
 */
public class PrepareDepositOperationRequest implements CommonRequest {

    public SignType signType;

    public DepositOperationDocumentDTO documentDTO;

    public PrepareDepositOperationRequest() {
    }

    public SignType getSignType() {
        return signType;
    }

    public DepositOperationDocumentDTO getDocumentDTO() {
        return documentDTO;
    }
}
