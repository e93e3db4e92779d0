package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.BillerDTO;

@Root(name = "Response", strict = false)
public class UpbsBillerListByRegionResponseImpl extends AbstractCommonResponse implements UpbsBillerListByRegionResponse {

    @ElementList(name = "BillerList", entry = "Biller", required = false)
    @Path("Parameters")
    public List<BillerDTO> list;

    @Override
    public List<BillerDTO> getList() {
        return list;
    }
}
