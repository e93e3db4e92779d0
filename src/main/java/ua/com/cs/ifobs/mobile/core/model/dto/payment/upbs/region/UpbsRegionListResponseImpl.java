package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.RegionDTO;

@Root(name = "Response", strict = false)
public class UpbsRegionListResponseImpl extends AbstractCommonResponse implements UpbsRegionListResponse {

    @ElementList(name = "RegionList", entry = "Region", required = false)
    @Path("Parameters")
    public List<RegionDTO> list;

    @Element(name = "DefaultRegionId", required = false)
    @Path("Parameters")
    public String defaultRegionId;

    @Override
    public List<RegionDTO> getList() {
        return list;
    }

    @Override
    public String getDefaultRegionId() {
        return defaultRegionId;
    }
}
