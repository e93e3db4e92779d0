package ua.com.cs.ifobs.mobile.core.model.dto.credit.schedule;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CreditScheduleRequest implements CommonRequest {

    @Element(name = "DealId", required = false)
    public String dealId;

    @Element(name = "Currency", required = false)
    public String currency;

    public CreditScheduleRequest() {
    }

    public String getCurrency() {
        return currency;
    }
}
