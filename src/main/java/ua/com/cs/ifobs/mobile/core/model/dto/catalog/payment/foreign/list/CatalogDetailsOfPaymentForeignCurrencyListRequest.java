package ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.list;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CatalogDetailsOfPaymentForeignCurrencyListRequest implements CommonRequest {

    public CatalogDetailsOfPaymentForeignCurrencyListRequest() {
    }
}
