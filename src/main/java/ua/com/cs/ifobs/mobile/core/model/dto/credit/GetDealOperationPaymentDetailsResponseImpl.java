package ua.com.cs.ifobs.mobile.core.model.dto.credit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetDealOperationPaymentDetailsResponseImpl extends AbstractCommonResponse implements GetDealOperationPaymentDetailsResponse {

    @Element(name = "PaymentDetails", required = false)
    @Path("Parameters")
    public String paymentDetails;

    public GetDealOperationPaymentDetailsResponseImpl() {
    }
}
