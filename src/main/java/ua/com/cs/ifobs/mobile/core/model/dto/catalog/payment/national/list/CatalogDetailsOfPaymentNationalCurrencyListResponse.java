package ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.list;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.CatalogItemDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface CatalogDetailsOfPaymentNationalCurrencyListResponse
        extends CommonListResponse<CatalogItemDTO> {
}
