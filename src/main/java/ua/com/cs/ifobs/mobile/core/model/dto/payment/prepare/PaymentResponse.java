package ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;

/**
 * Answer of TRANSFER_UNIVERSAL: the transfer as the server stored it (documents with ids, fees, state).
 */
public interface PaymentResponse extends CommonResponse {

    TransferUniversalDTO getTransferUniversalDTO();

    void setTransferUniversalDTO(TransferUniversalDTO transferUniversalDTO);
}
