package ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class GetExchangeOperationOptionsRequest implements CommonRequest {

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "OperationType", required = false)
    public String operationType;

    public String getCurrency() {
        return currency;
    }

    public String getOperationType() {
        return operationType;
    }
}
