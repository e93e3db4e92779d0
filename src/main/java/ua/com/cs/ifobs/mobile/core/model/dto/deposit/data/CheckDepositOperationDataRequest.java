package ua.com.cs.ifobs.mobile.core.model.dto.deposit.data;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CheckDepositOperationDataRequest implements CommonRequest {

    public CheckDepositOperationDataRequest() {
    }
}
