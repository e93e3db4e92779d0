package ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class OpenDepositOrderListRequest implements CommonRequest {

    public OpenDepositOrderListRequest() {
    }
}
