package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class UpbsPaymentListResponseImpl extends AbstractCommonResponse implements UpbsPaymentListResponse {

    @ElementList(name = "PaymentList", entry = "Payment", required = false)
    @Path("Parameters")
    public List<UpbsPaymentDTO> list;

    @Override
    public List<UpbsPaymentDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<UpbsPaymentDTO> list) {
        this.list = list;
    }
}
