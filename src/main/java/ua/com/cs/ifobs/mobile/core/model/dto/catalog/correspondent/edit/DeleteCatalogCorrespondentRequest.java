package ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.edit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class DeleteCatalogCorrespondentRequest implements CommonRequest {

    @Element(name = "Code", required = false)
    public String code;

    public DeleteCatalogCorrespondentRequest() {
    }
}
