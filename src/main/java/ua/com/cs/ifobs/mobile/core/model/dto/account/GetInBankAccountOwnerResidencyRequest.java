package ua.com.cs.ifobs.mobile.core.model.dto.account;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class GetInBankAccountOwnerResidencyRequest implements CommonRequest {

    @Element(name = "AccountNo", required = false)
    public String accountNo;

    @Element(name = "CurrencyCode", required = false)
    public String currencyCode;

    public GetInBankAccountOwnerResidencyRequest() {
    }
}
