package ua.com.cs.ifobs.mobile.core.model.dto.deposit.create;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class OpenDepositOrderResponseImpl extends AbstractCommonResponse implements OpenDepositOrderResponse {

    @Element(name = "OrderId", required = false)
    @Path("Parameters")
    public String orderId;

    public OpenDepositOrderResponseImpl() {
    }
}
