package ua.com.cs.ifobs.mobile.core.model.dto.catalog.activity;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CatalogEconomicActivityListRequest implements CommonRequest {

    public CatalogEconomicActivityListRequest() {
    }
}
