package ua.com.cs.ifobs.mobile.core.model.dto.catalog.currency.list;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CatalogCurrencyListRequest implements CommonRequest {

    public CatalogCurrencyListRequest() {
    }
}
