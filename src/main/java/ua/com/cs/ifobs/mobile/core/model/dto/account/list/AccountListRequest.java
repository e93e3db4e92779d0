package ua.com.cs.ifobs.mobile.core.model.dto.account.list;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * One page of the account list. Implementations compare by their paging and filter, so a request
 * can key a cache of answers.
 */
public interface AccountListRequest extends CommonRequest {

    Integer getOffset();

    void setOffset(Integer offset);

    Integer getMaxSize();

    void setMaxSize(Integer maxSize);

    String getStatus();

    void setStatus(String status);

    /**
     * Set by the web UI to bypass a cached answer; it is not sent to the server.
     */
    boolean isNeedRefresh();
}
