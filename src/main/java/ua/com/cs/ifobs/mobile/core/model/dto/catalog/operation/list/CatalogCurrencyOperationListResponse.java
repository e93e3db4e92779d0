package ua.com.cs.ifobs.mobile.core.model.dto.catalog.operation.list;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.CatalogItemDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface CatalogCurrencyOperationListResponse extends CommonListResponse<CatalogItemDTO> {
}
