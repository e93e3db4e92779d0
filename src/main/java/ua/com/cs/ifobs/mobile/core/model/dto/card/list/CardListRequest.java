package ua.com.cs.ifobs.mobile.core.model.dto.card.list;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * One page of the card list. Implementations compare by their paging and filter, so a request can
 * key a cache of answers.
 */
public interface CardListRequest extends CommonRequest {

    Integer getOffset();

    void setOffset(Integer offset);

    Integer getMaxSize();

    void setMaxSize(Integer maxSize);

    String getState();

    void setState(String state);

    /**
     * "YES" or "NO": whether the server should fetch the balances online.
     */
    String getNeedOnlineBalance();

    void setNeedOnlineBalance(String needOnlineBalance);

    /**
     * The Google Pay wallet of the device; without it no card can be added to Google Pay.
     */
    String getGooglePayDeviceId();

    /**
     * Set by the web UI to bypass a cached answer; it is not sent to the server.
     */
    boolean isNeedRefresh();
}
