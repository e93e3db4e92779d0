package ua.com.cs.ifobs.mobile.core.model.dto.catalog.foundation;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.CatalogItemDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface CatalogFoundationListResponse extends CommonListResponse<CatalogItemDTO> {
}
