package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.util.Map;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * Demo data: card operation logs by card.
 */
public interface CardOperationLogMapResponse extends CommonResponse {

    Map<String, CommonResponse> getResponseMap();

    void setResponseMap(Map<String, CommonResponse> responseMap);
}
