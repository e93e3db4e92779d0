package ua.com.cs.ifobs.mobile.core.model.dto.common.currency;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Which currencies to collect: of the active accounts, optionally also of the cards and of the fully accessible accounts.
 */
@Root(name = "Parameters")
public class SelectAvailableCurrencyListRequest implements CommonRequest {

    @Element(name = "NeedCheckCards", required = false)
    public boolean needCheckCards;

    @Element(name = "OnlyFullAccess", required = false)
    public boolean onlyFullAccess;

    public SelectAvailableCurrencyListRequest() {
    }

    public boolean getNeedCheckCards() {
        return needCheckCards;
    }

    public void setNeedCheckCards(boolean needCheckCards) {
        this.needCheckCards = needCheckCards;
    }

    public boolean getOnlyFullAccess() {
        return onlyFullAccess;
    }

    public void setOnlyFullAccess(boolean onlyFullAccess) {
        this.onlyFullAccess = onlyFullAccess;
    }
}
