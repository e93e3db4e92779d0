package ua.com.cs.ifobs.mobile.core.model.dto.payment.photocashbox;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class GetPhotoPaymentOrderDetailRequest implements CommonRequest {

    @Element(name = "OrderId", required = false)
    public String orderId;

    public String getOrderId() {
        return orderId;
    }
}
