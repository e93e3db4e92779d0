package ua.com.cs.ifobs.mobile.core.model.dto.map;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class SelectPoiPartnerListResponseImpl extends AbstractCommonResponse implements SelectPoiPartnerListResponse {

    @ElementList(name = "PartnerList", entry = "Partner", type = PoiPartnerDTO.class, required = false)
    @Path("Parameters")
    public List<PoiPartnerDTO> list;

    public SelectPoiPartnerListResponseImpl() {
    }

    @Override
    public List<PoiPartnerDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<PoiPartnerDTO> list) {
        this.list = list;
    }
}
