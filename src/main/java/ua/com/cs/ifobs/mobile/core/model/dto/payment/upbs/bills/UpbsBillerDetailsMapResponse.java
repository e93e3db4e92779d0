package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.util.Map;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * Demo data: biller details by biller id.
 */
public interface UpbsBillerDetailsMapResponse extends CommonResponse {

    Map<String, UpbsBillerDetailsResponse> getResponseMap();

    void setResponseMap(Map<String, UpbsBillerDetailsResponse> responseMap);
}
