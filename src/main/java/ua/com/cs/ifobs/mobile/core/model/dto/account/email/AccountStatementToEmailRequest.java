package ua.com.cs.ifobs.mobile.core.model.dto.account.email;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class AccountStatementToEmailRequest implements CommonRequest {

    @Element(name = "AccountNo", required = false)
    public String accountNo;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "DateFrom", required = false)
    public String dateFrom;

    @Element(name = "DateTo", required = false)
    public String dateTo;

    @Element(name = "Email", required = false)
    public String email;

    public AccountStatementToEmailRequest() {
    }
}
