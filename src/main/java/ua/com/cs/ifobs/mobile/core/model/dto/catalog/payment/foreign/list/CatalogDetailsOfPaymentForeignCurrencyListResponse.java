package ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.list;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.CatalogItemDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface CatalogDetailsOfPaymentForeignCurrencyListResponse
        extends CommonListResponse<CatalogItemDTO> {
}
