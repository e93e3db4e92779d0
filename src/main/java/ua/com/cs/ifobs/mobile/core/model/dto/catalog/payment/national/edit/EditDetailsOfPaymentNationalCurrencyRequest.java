package ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.edit;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class EditDetailsOfPaymentNationalCurrencyRequest implements CommonRequest {

    public EditDetailsOfPaymentNationalCurrencyRequest() {
    }
}
