package ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetPaymentDocumentNoResponseImpl extends AbstractCommonResponse implements GetPaymentDocumentNoResponse {

    @Element(name = "DocumentNo", required = false)
    @Path("Parameters")
    public String documentNo;

    @Override
    public String getDocumentNo() {
        return documentNo;
    }
}
