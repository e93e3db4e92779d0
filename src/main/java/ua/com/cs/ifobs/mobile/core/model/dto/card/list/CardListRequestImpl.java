package ua.com.cs.ifobs.mobile.core.model.dto.card.list;

import java.util.Objects;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class CardListRequestImpl implements CardListRequest {

    @Element(name = "Offset", required = false)
    public Integer offset;

    @Element(name = "MaxSize", required = false)
    public Integer maxSize;

    @Element(name = "State", required = false)
    public String state;

    @Element(name = "NeedOnlineBalance", required = false)
    public String needOnlineBalance;

    @Element(name = "GooglePayDeviceId", required = false)
    public String googlePayDeviceId;

    public boolean needRefresh;

    public CardListRequestImpl() {
    }

    @Override
    public Integer getOffset() {
        return offset;
    }

    @Override
    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    @Override
    public Integer getMaxSize() {
        return maxSize;
    }

    @Override
    public void setMaxSize(Integer maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String getNeedOnlineBalance() {
        return needOnlineBalance;
    }

    @Override
    public void setNeedOnlineBalance(String needOnlineBalance) {
        this.needOnlineBalance = needOnlineBalance;
    }

    @Override
    public String getGooglePayDeviceId() {
        return googlePayDeviceId;
    }

    @Override
    public boolean isNeedRefresh() {
        return needRefresh;
    }

    /**
     * needRefresh is left out, so a refreshed answer replaces the cached one for the same page.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CardListRequestImpl that = (CardListRequestImpl) o;
        return Objects.equals(offset, that.offset) && Objects.equals(maxSize, that.maxSize)
                && Objects.equals(state, that.state) && Objects.equals(needOnlineBalance, that.needOnlineBalance)
                && Objects.equals(googlePayDeviceId, that.googlePayDeviceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(offset, maxSize, state, needOnlineBalance, googlePayDeviceId);
    }
}
