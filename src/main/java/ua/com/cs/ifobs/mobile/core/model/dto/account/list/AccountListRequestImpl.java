package ua.com.cs.ifobs.mobile.core.model.dto.account.list;

import java.util.Objects;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class AccountListRequestImpl implements AccountListRequest {

    @Element(name = "Offset", required = false)
    public Integer offset;

    @Element(name = "MaxSize", required = false)
    public Integer maxSize;

    @Element(name = "Status", required = false)
    public String status;

    public boolean needRefresh;

    public AccountListRequestImpl() {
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
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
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
        AccountListRequestImpl that = (AccountListRequestImpl) o;
        return Objects.equals(offset, that.offset) && Objects.equals(maxSize, that.maxSize)
                && Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(offset, maxSize, status);
    }
}
