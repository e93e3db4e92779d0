package ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.edit;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class EditCatalogCorrespondentSwiftRequest implements CommonRequest {

    public EditCatalogCorrespondentSwiftRequest() {
    }
}
