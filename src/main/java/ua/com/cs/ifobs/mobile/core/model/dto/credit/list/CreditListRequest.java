package ua.com.cs.ifobs.mobile.core.model.dto.credit.list;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CreditListRequest implements CommonRequest {

    @Element(name = "DealType", required = false)
    public String dealType;

    public CreditListRequest() {
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }
}
