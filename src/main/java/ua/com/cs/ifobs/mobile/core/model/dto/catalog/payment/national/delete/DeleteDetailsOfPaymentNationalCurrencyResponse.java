package ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.delete;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class DeleteDetailsOfPaymentNationalCurrencyResponse extends AbstractCommonResponse {

    public DeleteDetailsOfPaymentNationalCurrencyResponse() {
    }
}
