package ua.com.cs.ifobs.mobile.core.model.dto.catalog.commodity;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CatalogCommodityGroupListRequest implements CommonRequest {

    public CatalogCommodityGroupListRequest() {
    }
}
