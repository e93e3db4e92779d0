package ua.com.cs.ifobs.mobile.core.model.dto.news;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface MarkNewsAsReadResponse extends CommonResponse {
}
