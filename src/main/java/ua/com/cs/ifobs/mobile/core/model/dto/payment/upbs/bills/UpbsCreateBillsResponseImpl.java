package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class UpbsCreateBillsResponseImpl extends AbstractCommonResponse implements UpbsCreateBillsResponse {

    @Element(name = "Bills", type = UpbsBillsDTOImpl.class, required = false)
    @Path("Parameters")
    public UpbsBillsDTO bills;

    @Element(name = "TotalAmount", required = false)
    @Path("Parameters")
    public BigDecimal totalAmount;

    @Element(name = "TotalFeeAmount", required = false)
    @Path("Parameters")
    public BigDecimal totalFeeAmount;

    @Override
    public UpbsBillsDTO getBills() {
        return bills;
    }

    @Override
    public void setBills(UpbsBillsDTO bills) {
        this.bills = bills;
    }

    @Override
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    @Override
    public BigDecimal getTotalFeeAmount() {
        return totalFeeAmount;
    }
}
