package ua.com.cs.ifobs.mobile.core.model.dto.map;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface SelectPoiListResponse extends CommonResponse {

    List<ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTO> getPoiDTOList();

    void setPoiDTOList(List<ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTO> poiDTOList);
}
