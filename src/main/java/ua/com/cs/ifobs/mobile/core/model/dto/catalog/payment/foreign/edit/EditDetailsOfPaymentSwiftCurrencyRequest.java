package ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.edit;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class EditDetailsOfPaymentSwiftCurrencyRequest implements CommonRequest {

    public EditDetailsOfPaymentSwiftCurrencyRequest() {
    }
}
