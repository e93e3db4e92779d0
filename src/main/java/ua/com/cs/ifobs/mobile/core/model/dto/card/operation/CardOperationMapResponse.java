package ua.com.cs.ifobs.mobile.core.model.dto.card.operation;

import java.util.Map;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface CardOperationMapResponse extends CommonResponse {

    Map<String, CardOperationResponse> getResponseMap();
}
