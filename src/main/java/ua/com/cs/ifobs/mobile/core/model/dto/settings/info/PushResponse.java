package ua.com.cs.ifobs.mobile.core.model.dto.settings.info;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface PushResponse extends CommonResponse {

    Boolean getIsPushOn();

    void setIsPushOn(Boolean isPushOn);
}
