package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

public interface UpbsRegionListRequest extends CommonRequest {
}
