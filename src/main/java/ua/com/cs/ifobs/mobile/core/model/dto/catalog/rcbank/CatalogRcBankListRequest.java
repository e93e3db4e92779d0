package ua.com.cs.ifobs.mobile.core.model.dto.catalog.rcbank;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CatalogRcBankListRequest implements CommonRequest {

    public CatalogRcBankListRequest() {
    }
}
