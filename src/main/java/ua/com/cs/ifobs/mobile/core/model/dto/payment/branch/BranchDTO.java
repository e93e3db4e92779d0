package ua.com.cs.ifobs.mobile.core.model.dto.payment.branch;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "Branch", strict = false)
public class BranchDTO implements CommonDTO {

    @Element(name = "BranchId", required = false)
    public String branchId;

    @Element(name = "Name", required = false)
    public String name;

    @Element(name = "Bic", required = false)
    public String bic;

    @Element(name = "City", required = false)
    public String city;

    public String getBranchId() {
        return branchId;
    }

    public String getName() {
        return name;
    }

    public String getBic() {
        return bic;
    }

    public String getCity() {
        return city;
    }
}
