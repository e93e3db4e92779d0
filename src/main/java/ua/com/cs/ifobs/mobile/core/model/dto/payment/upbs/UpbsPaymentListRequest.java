package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class UpbsPaymentListRequest implements CommonRequest {

    @Element(name = "Offset", required = false)
    public Integer offset;

    @Element(name = "MaxSize", required = false)
    public Integer maxSize;

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(Integer maxSize) {
        this.maxSize = maxSize;
    }
}
