package ua.com.cs.ifobs.mobile.core.model.dto.map;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface SelectPoiPartnerListResponse extends CommonResponse {

    List<PoiPartnerDTO> getList();

    void setList(List<PoiPartnerDTO> list);
}
