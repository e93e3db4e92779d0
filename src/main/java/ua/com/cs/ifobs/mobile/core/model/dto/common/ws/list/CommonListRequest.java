package ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * A request for a list (or a page of one).
 */
public interface CommonListRequest extends CommonRequest {
}
