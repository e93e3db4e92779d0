package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Gives an account or a deal the user's own name.
 */
@Root(name = "Parameters")
public class UserSetAccountAndDealNameRequest implements CommonRequest {

    @Element(name = "AccountNo", required = false)
    public String accountNo;

    @Element(name = "DealNo", required = false)
    public String dealNo;

    @Element(name = "Name", required = false)
    public String name;

    public UserSetAccountAndDealNameRequest() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getDealNo() {
        return dealNo;
    }

    public void setDealNo(String dealNo) {
        this.dealNo = dealNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
