package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "Biller", strict = false)
public class BillerDTO implements CommonDTO {

    @Element(name = "BillerId", required = false)
    public String billerId;

    @Element(name = "Name", required = false)
    public String name;

    @Element(name = "GroupName", required = false)
    public String groupName;

    @Element(name = "RegionId", required = false)
    public String regionId;

    @Element(name = "RegionName", required = false)
    public String regionName;

    @Element(name = "Mobile", required = false)
    public boolean mobile;

    public String getBillerId() {
        return billerId;
    }

    public String getName() {
        return name;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public boolean isMobile() {
        return mobile;
    }
}
