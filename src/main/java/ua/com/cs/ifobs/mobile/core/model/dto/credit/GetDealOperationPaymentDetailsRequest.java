package ua.com.cs.ifobs.mobile.core.model.dto.credit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class GetDealOperationPaymentDetailsRequest implements CommonRequest {

    @Element(name = "DealId", required = false)
    public String dealId;

    @Element(name = "OperationId", required = false)
    public String operationId;

    public GetDealOperationPaymentDetailsRequest() {
    }
}
