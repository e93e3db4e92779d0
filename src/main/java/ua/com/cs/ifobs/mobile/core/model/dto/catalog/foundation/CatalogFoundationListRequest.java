package ua.com.cs.ifobs.mobile.core.model.dto.catalog.foundation;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CatalogFoundationListRequest implements CommonRequest {

    public CatalogFoundationListRequest() {
    }
}
