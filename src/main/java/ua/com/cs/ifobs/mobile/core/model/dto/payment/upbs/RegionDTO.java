package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A region with the billers serving it.
 */
@Root(name = "Region", strict = false)
public class RegionDTO implements CommonDTO {

    @Element(name = "RegionId", required = false)
    public String regionId;

    @Element(name = "Name", required = false)
    public String name;

    @ElementList(name = "BillerList", entry = "Biller", required = false)
    public List<BillerDTO> billerList;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BillerDTO> getBillerList() {
        return billerList;
    }

    public void setBillerList(List<BillerDTO> billerList) {
        this.billerList = billerList;
    }
}
