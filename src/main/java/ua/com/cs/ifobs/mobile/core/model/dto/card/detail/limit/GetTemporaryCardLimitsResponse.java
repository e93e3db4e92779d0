package ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface GetTemporaryCardLimitsResponse extends CommonResponse {

    List<CardLimitDTO> getCardLimitDTOs();
}
