package ua.com.cs.ifobs.mobile.core.model.dto.card.operation;

import java.util.HashMap;
import java.util.Map;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * Demo card histories, keyed by card number.
 */
public class CardOperationMapResponseImpl extends AbstractCommonResponse implements CardOperationMapResponse {

    public Map<String, CardOperationResponse> responseMap = new HashMap<String, CardOperationResponse>();

    public CardOperationMapResponseImpl() {
    }

    @Override
    public Map<String, CardOperationResponse> getResponseMap() {
        return responseMap;
    }
}
