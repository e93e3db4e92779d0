package ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.list;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CatalogCurrencyBuyPurposeListRequest implements CommonRequest {

    public CatalogCurrencyBuyPurposeListRequest() {
    }
}
