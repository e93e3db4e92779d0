package ua.com.cs.ifobs.mobile.core.model.dto.deposit.order;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class DepositTypeRequestImpl implements DepositTypeRequest {

    @Element(name = "BranchId", required = false)
    public String branchId;

    public DepositTypeRequestImpl() {
    }

    @Override
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }
}
