package ua.com.cs.ifobs.mobile.core.model.dto.common.ws.detail;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * A server reply that carries one item.
 */
public interface CommonDetailResponse<T> extends CommonResponse {

    T getModel();

    void setModel(T model);
}
