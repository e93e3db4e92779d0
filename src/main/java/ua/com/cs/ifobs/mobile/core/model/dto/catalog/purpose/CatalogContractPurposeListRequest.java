package ua.com.cs.ifobs.mobile.core.model.dto.catalog.purpose;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CatalogContractPurposeListRequest implements CommonRequest {

    public CatalogContractPurposeListRequest() {
    }
}
