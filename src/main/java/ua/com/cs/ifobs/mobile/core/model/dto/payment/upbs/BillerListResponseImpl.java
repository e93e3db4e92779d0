package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class BillerListResponseImpl extends AbstractCommonResponse implements BillerListResponse {

    @ElementList(name = "BillerList", entry = "Biller", required = false)
    @Path("Parameters")
    public List<BillerDTO> list;

    @Element(name = "DefaultRegionId", required = false)
    @Path("Parameters")
    public String defaultRegionId;

    @Override
    public List<BillerDTO> getList() {
        return list;
    }

    @Override
    public String getDefaultRegionId() {
        return defaultRegionId;
    }
}
