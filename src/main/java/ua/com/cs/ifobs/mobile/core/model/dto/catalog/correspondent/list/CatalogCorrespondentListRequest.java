package ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CatalogCorrespondentListRequest implements CommonRequest {

    public CatalogCorrespondentListRequest() {
    }
}
