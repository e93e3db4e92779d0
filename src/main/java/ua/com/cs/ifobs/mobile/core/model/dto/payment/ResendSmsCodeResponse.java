package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface ResendSmsCodeResponse extends CommonResponse {

    String getPhone();

    Integer getTimeout();
}
