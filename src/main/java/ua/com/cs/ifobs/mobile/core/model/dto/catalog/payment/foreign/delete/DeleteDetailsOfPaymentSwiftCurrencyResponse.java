package ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.delete;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class DeleteDetailsOfPaymentSwiftCurrencyResponse extends AbstractCommonResponse {

    public DeleteDetailsOfPaymentSwiftCurrencyResponse() {
    }
}
