/*
 * Reads selling documents for a User: a listing that takes the shared DocumentListRequest and a
 * detail lookup that takes the shared DocumentDetailRequest, each with a selling-specific
 * response.
 */
package app.service.user.document;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.selling.detail.SellingDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.selling.list.SellingDocumentListResponse;

public interface SellingDocumentService {

    SellingDocumentListResponse listSellingDocuments(DocumentListRequest request, User user);

    /**
     * Only the response type here is specific to selling documents.
     */
    SellingDocumentDetailResponse getSellingDocumentDetail(DocumentDetailRequest request,
                                                           User user);
}
