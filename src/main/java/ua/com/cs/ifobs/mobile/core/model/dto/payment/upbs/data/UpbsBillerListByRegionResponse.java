package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.BillerDTO;

public interface UpbsBillerListByRegionResponse extends CommonResponse {

    List<BillerDTO> getList();
}
