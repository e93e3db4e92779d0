package ua.com.cs.ifobs.mobile.core.model.dto.deposit.schedule;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class DepositScheduleRequest implements CommonRequest {

    @Element(name = "DealId", required = false)
    public String dealId;

    @Element(name = "Currency", required = false)
    public String currency;

    public DepositScheduleRequest() {
    }

    public String getCurrency() {
        return currency;
    }
}
