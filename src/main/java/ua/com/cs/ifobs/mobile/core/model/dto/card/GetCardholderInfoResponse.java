package ua.com.cs.ifobs.mobile.core.model.dto.card;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface GetCardholderInfoResponse extends CommonResponse {

    String getOwnerName();
}
