package ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.list;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.CatalogItemDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface CatalogSwiftBankListResponse extends CommonListResponse<CatalogItemDTO> {
}
