package ua.com.cs.ifobs.mobile.core.model.dto.catalog.purpose;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.CatalogItemDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface CatalogContractPurposeListResponse extends CommonListResponse<CatalogItemDTO> {
}
