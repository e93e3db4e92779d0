package ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.delete;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class DeleteDetailsOfPaymentSwiftCurrencyRequest implements CommonRequest {

    public DeleteDetailsOfPaymentSwiftCurrencyRequest() {
    }
}
