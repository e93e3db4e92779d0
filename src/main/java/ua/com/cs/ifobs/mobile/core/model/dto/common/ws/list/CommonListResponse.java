package ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * A server reply that carries a list of items.
 */
public interface CommonListResponse<T> extends CommonResponse {

    List<T> getList();

    void setList(List<T> list);
}
