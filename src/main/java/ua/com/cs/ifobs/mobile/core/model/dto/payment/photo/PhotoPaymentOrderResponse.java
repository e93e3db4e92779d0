package ua.com.cs.ifobs.mobile.core.model.dto.payment.photo;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class PhotoPaymentOrderResponse extends AbstractCommonResponse {

    @Element(name = "OrderId", required = false)
    @Path("Parameters")
    public String orderId;

    @Element(name = "Status", required = false)
    @Path("Parameters")
    public String status;

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }
}
