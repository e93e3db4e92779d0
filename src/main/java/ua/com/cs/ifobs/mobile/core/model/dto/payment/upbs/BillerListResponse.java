package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface BillerListResponse extends CommonResponse {

    List<BillerDTO> getList();

    String getDefaultRegionId();
}
