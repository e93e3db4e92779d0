package ua.com.cs.ifobs.mobile.core.model.dto.deposit.order;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class DepositOpenResponseImpl extends AbstractCommonResponse implements DepositOpenResponse {

    @Element(name = "OrderId", required = false)
    @Path("Parameters")
    public String orderId;

    public DepositOpenResponseImpl() {
    }
}
