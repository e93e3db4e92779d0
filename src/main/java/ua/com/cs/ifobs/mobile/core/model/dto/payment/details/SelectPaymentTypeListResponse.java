package ua.com.cs.ifobs.mobile.core.model.dto.payment.details;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class SelectPaymentTypeListResponse extends AbstractCommonResponse {

    @ElementList(name = "PaymentTypeList", entry = "PaymentType", required = false)
    @Path("Parameters")
    public List<PaymentTypeDTO> list;

    public List<PaymentTypeDTO> getList() {
        return list;
    }
}
