package ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.edit;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class EditCatalogAuthorizedPersonRequest implements CommonRequest {

    public EditCatalogAuthorizedPersonRequest() {
    }
}
