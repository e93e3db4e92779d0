package ua.com.cs.ifobs.mobile.core.model.dto.catalog.country.list;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CatalogCountryListRequest implements CommonRequest {

    public CatalogCountryListRequest() {
    }
}
