/*
 * Reads currency documents for a User: a listing that takes the shared DocumentListRequest and a
 * detail lookup that takes the shared DocumentDetailRequest, each returning a currency-specific
 * response.
 */
package app.service.user.document;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.detail.CurrencyDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.list.CurrencyDocumentListResponse;

public interface CurrencyDocumentService {

    CurrencyDocumentListResponse listCurrencyDocuments(DocumentListRequest request, User user);

    /**
     * Only the response type here is specific to currency documents.
     */
    CurrencyDocumentDetailResponse getCurrencyDocumentDetail(DocumentDetailRequest request,
                                                             User user);
}
