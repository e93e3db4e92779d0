package ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.edit;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class DeleteCatalogCorrespondentSwiftResponse extends AbstractCommonResponse {

    public DeleteCatalogCorrespondentSwiftResponse() {
    }
}
