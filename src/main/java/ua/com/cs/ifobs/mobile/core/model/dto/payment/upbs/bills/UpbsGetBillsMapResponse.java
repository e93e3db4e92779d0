package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.util.Map;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * Demo data: bills by biller id.
 */
public interface UpbsGetBillsMapResponse extends CommonResponse {

    Map<String, UpbsGetBillsResponse> getResponseMap();

    void setResponseMap(Map<String, UpbsGetBillsResponse> responseMap);
}
