package ua.com.cs.ifobs.mobile.core.model.dto.catalog.operation.list;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CatalogCurrencyOperationListRequest implements CommonRequest {

    public CatalogCurrencyOperationListRequest() {
    }
}
