package ua.com.cs.ifobs.mobile.core.model.dto.catalog.activity;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.CatalogItemDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface CatalogEconomicActivityListResponse extends CommonListResponse<CatalogItemDTO> {
}
