package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class SelectFullRegionGroupBillerDataResponseImpl extends AbstractCommonResponse implements SelectFullRegionGroupBillerDataResponse {

    @ElementList(name = "RegionList", entry = "Region", required = false)
    @Path("Parameters")
    public List<RegionDTO> regionDTOs;

    @Element(name = "DefaultRegionId", required = false)
    @Path("Parameters")
    public String defaultRegionId;

    @Override
    public List<RegionDTO> getRegionDTOs() {
        return regionDTOs;
    }

    @Override
    public void setRegionDTOs(List<RegionDTO> regionDTOs) {
        this.regionDTOs = regionDTOs;
    }

    @Override
    public String getDefaultRegionId() {
        return defaultRegionId;
    }

    @Override
    public void setDefaultRegionId(String defaultRegionId) {
        this.defaultRegionId = defaultRegionId;
    }
}
