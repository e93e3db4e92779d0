package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class UpbsSetDefaultRegionIdRequest implements CommonRequest {

    @Element(name = "RegionId", required = false)
    public String regionId;

    public String getRegionId() {
        return regionId;
    }
}
