package ua.com.cs.ifobs.mobile.core.model.dto.common.transit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class TransitAccountResponseImpl extends AbstractCommonResponse implements TransitAccountResponse {

    @Element(name = "AccountNo", required = false)
    @Path("Parameters")
    public String accountNo;

    @Element(name = "BranchId", required = false)
    @Path("Parameters")
    public String branchId;

    @Element(name = "OwnerName", required = false)
    @Path("Parameters")
    public String ownerName;

    @Element(name = "TaxId", required = false)
    @Path("Parameters")
    public String taxId;

    public TransitAccountResponseImpl() {
    }

    @Override
    public String getAccountNo() {
        return accountNo;
    }

    @Override
    public String getBranchId() {
        return branchId;
    }

    @Override
    public String getOwnerName() {
        return ownerName;
    }

    @Override
    public String getTaxId() {
        return taxId;
    }
}
