/*
 * Reads purchase documents for a User: a listing that takes the shared DocumentListRequest and a
 * detail lookup that takes the shared DocumentDetailRequest, each with a purchase-specific
 * response.
 */
package app.service.user.document;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.detail.PurchaseDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.list.PurchaseDocumentListResponse;

public interface PurchaseDocumentService {

    PurchaseDocumentListResponse listPurchaseDocuments(DocumentListRequest request, User user);

    /**
     * Only the response type here is specific to purchase documents.
     */
    PurchaseDocumentDetailResponse getPurchaseDocumentDetail(DocumentDetailRequest request,
                                                             User user);
}
