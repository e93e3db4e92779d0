package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class UpbsBillerDetailsRequest implements CommonRequest {

    @Element(name = "BillerId", required = false)
    public String billerId;

    public String getBillerId() {
        return billerId;
    }
}
