package ua.com.cs.ifobs.mobile.core.model.dto.catalog.commodity;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.CatalogItemDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface CatalogCommodityGroupListResponse extends CommonListResponse<CatalogItemDTO> {
}
