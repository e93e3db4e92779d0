package ua.com.cs.ifobs.mobile.core.model.dto.payment.details;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class SelectPaymentTypeListRequest implements CommonRequest {

    @Element(name = "TransferType", required = false)
    public String transferType;

    public String getTransferType() {
        return transferType;
    }
}
