package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class UpbsCreateBillsRequest implements CommonRequest {

    @Element(name = "Bills", type = UpbsBillsDTOImpl.class, required = false)
    public UpbsBillsDTO bills;

    public UpbsBillsDTO getBills() {
        return bills;
    }

    public void setBills(UpbsBillsDTO bills) {
        this.bills = bills;
    }
}
