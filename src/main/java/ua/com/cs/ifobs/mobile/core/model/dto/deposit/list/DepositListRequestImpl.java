package ua.com.cs.ifobs.mobile.core.model.dto.deposit.list;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class DepositListRequestImpl implements DepositListRequest {

    @Element(name = "DealType", required = false)
    public String dealType;

    @Element(name = "Offset", required = false)
    public Integer offset;

    @Element(name = "MaxSize", required = false)
    public Integer maxSize;

    public DepositListRequestImpl() {
    }

    @Override
    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    @Override
    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    @Override
    public void setMaxSize(Integer maxSize) {
        this.maxSize = maxSize;
    }
}
