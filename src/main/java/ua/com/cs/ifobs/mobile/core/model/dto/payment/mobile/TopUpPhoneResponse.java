package ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class TopUpPhoneResponse extends AbstractCommonResponse {

    @Element(name = "DocumentId", required = false)
    @Path("Parameters")
    public String documentId;

    @Element(name = "Status", required = false)
    @Path("Parameters")
    public String status;

    @Element(name = "FeeAmount", required = false)
    @Path("Parameters")
    public BigDecimal feeAmount;

    public String getDocumentId() {
        return documentId;
    }

    public String getStatus() {
        return status;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }
}
