package ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.edit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class DeleteCatalogCorrespondentSwiftRequest implements CommonRequest {

    @Element(name = "Code", required = false)
    public String code;

    public DeleteCatalogCorrespondentSwiftRequest() {
    }
}
