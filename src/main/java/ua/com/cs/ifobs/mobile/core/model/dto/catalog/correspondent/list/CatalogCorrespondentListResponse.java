package ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.CatalogItemDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface CatalogCorrespondentListResponse extends CommonListResponse<CatalogItemDTO> {
}
