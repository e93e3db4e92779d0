package ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.edit;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class DeleteCatalogCorrespondentRequest implements CommonRequest {

    public DeleteCatalogCorrespondentRequest() {
    }
}
