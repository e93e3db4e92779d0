package ua.com.cs.ifobs.mobile.core.model.dto.catalog.swift.list;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.CatalogItemDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface CatalogSwiftListResponse extends CommonListResponse<CatalogItemDTO> {
}
