package ua.com.cs.ifobs.mobile.core.model.dto.map;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

public interface SelectPoiPartnerListRequest extends CommonRequest {
}
