package ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.list;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CatalogSwiftBankListRequest implements CommonRequest {

    public CatalogSwiftBankListRequest() {
    }
}
