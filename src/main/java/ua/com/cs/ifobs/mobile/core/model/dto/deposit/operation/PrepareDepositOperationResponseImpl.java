package ua.com.cs.ifobs.mobile.core.model.dto.deposit.operation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTOImpl;

/**
 * The transfer-universal reply: its Parameters are the prepared transfer (as in PaymentResponseImpl).
 */
@Root(name = "Response", strict = false)
public class PrepareDepositOperationResponseImpl extends AbstractCommonResponse implements PrepareDepositOperationResponse {

    @Element(name = "Parameters", type = TransferUniversalDTOImpl.class, required = false)
    public TransferUniversalDTO transferUniversalDTO;

    public PrepareDepositOperationResponseImpl() {
    }

    @Override
    public TransferUniversalDTO getTransferUniversalDTO() {
        return transferUniversalDTO;
    }
}
