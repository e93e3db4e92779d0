package ua.com.cs.ifobs.mobile.core.model.dto.catalog.rcbank;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.CatalogItemDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface CatalogRcBankListResponse extends CommonListResponse<CatalogItemDTO> {
}
