package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class UpbsGetBillsResponseImpl extends AbstractCommonResponse implements UpbsGetBillsResponse {

    @ElementList(name = "BillList", entry = "Bill", type = BillDTOImpl.class, required = false)
    @Path("Parameters")
    public List<BillDTO> bills;

    @Override
    public List<BillDTO> getBills() {
        return bills;
    }
}
