package ua.com.cs.ifobs.mobile.core.model.dto.deposit.history;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class DepositHistoryRequest implements CommonRequest {

    @Element(name = "DealId", required = false)
    public String dealId;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "DateFrom", required = false)
    public String dateFrom;

    @Element(name = "DateTo", required = false)
    public String dateTo;

    public DepositHistoryRequest() {
    }

    public String getCurrency() {
        return currency;
    }
}
