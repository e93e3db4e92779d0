package ua.com.cs.ifobs.mobile.core.model.dto.card.extract;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface CardExtractResponse extends CommonResponse {
}
