package ua.com.cs.ifobs.mobile.core.model.dto.deposit.operation;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;

public interface PrepareDepositOperationResponse extends CommonResponse {

    TransferUniversalDTO getTransferUniversalDTO();
}
