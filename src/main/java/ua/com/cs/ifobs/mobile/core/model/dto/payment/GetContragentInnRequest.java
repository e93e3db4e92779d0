package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Asks the tax id and name of the owner of a counterparty account.
 */
@Root(name = "Parameters")
public class GetContragentInnRequest implements CommonRequest {

    @Element(name = "AccountNo", required = false)
    public String accountNo;

    @Element(name = "Iban", required = false)
    public String iban;

    @Element(name = "BranchId", required = false)
    public String branchId;

    public String getAccountNo() {
        return accountNo;
    }

    public String getIban() {
        return iban;
    }

    public String getBranchId() {
        return branchId;
    }
}
