package ua.com.cs.ifobs.mobile.core.model.dto.common.transit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class TransitAccountRequestImpl implements TransitAccountRequest {

    @Element(name = "BranchId", required = false)
    public String branchId;

    @Element(name = "Currency", required = false)
    public String currency;

    public TransitAccountRequestImpl() {
    }

    @Override
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
