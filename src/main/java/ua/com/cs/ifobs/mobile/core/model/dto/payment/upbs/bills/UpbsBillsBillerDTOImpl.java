package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "Biller", strict = false)
public class UpbsBillsBillerDTOImpl implements CommonDTO {

    @Element(name = "Name", required = false)
    public String name;

    @Element(name = "IsMobile", required = false)
    public boolean isMobile;

    @Element(name = "GroupName", required = false)
    public String groupName;

    public void setName(String name) {
        this.name = name;
    }

    public void setIsMobile(boolean isMobile) {
        this.isMobile = isMobile;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
