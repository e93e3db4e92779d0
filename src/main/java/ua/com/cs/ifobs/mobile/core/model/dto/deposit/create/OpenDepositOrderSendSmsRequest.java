package ua.com.cs.ifobs.mobile.core.model.dto.deposit.create;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class OpenDepositOrderSendSmsRequest implements CommonRequest {

    @Element(name = "OrderId", required = false)
    public String orderId;

    public OpenDepositOrderSendSmsRequest() {
    }
}
