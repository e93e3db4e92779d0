package ua.com.cs.ifobs.mobile.core.model.dto.map;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class SelectPoiListResponseImpl extends AbstractCommonResponse implements SelectPoiListResponse {

    @ElementList(name = "PoiList", entry = "Poi", type = ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTOImpl.class, required = false)
    @Path("Parameters")
    public List<ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTO> poiDTOList;

    public SelectPoiListResponseImpl() {
    }

    @Override
    public List<ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTO> getPoiDTOList() {
        return poiDTOList;
    }

    @Override
    public void setPoiDTOList(List<ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTO> poiDTOList) {
        this.poiDTOList = poiDTOList;
    }
}
