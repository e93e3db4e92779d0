package ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.list;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CatalogDetailsOfPaymentNationalCurrencyListRequest implements CommonRequest {

    public CatalogDetailsOfPaymentNationalCurrencyListRequest() {
    }
}
