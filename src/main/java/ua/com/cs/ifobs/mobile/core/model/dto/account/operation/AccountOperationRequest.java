package ua.com.cs.ifobs.mobile.core.model.dto.account.operation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class AccountOperationRequest implements CommonRequest {

    @Element(name = "AccountNo", required = false)
    public String accountNo;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "DateFrom", required = false)
    public String dateFrom;

    @Element(name = "DateTo", required = false)
    public String dateTo;

    public AccountOperationRequest() {
    }
}
