package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.RegionDTO;

public interface UpbsRegionListResponse extends CommonResponse {

    List<RegionDTO> getList();

    String getDefaultRegionId();
}
