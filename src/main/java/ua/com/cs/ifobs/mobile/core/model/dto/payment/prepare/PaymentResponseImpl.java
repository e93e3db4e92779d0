package ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTOImpl;

@Root(name = "Response", strict = false)
public class PaymentResponseImpl extends AbstractCommonResponse implements PaymentResponse {

    @Element(name = "Parameters", type = TransferUniversalDTOImpl.class, required = false)
    public TransferUniversalDTO transferUniversalDTO;

    @Override
    public TransferUniversalDTO getTransferUniversalDTO() {
        return transferUniversalDTO;
    }

    @Override
    public void setTransferUniversalDTO(TransferUniversalDTO transferUniversalDTO) {
        this.transferUniversalDTO = transferUniversalDTO;
    }
}
