/*
 * Reads deposit documents for a User: a listing that takes the shared DocumentListRequest and a
 * detail lookup that takes the shared DocumentDetailRequest, each returning a deposit-specific
 * response.
 */
package app.service.user.document;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.deposit.detail.DepositDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.deposit.list.DepositDocumentListResponse;

public interface DepositDocumentService {

    DepositDocumentListResponse listDepositDocuments(DocumentListRequest request, User user);

    /**
     * Only the response type here is specific to deposits.
     */
    DepositDocumentDetailResponse getDepositDocumentDetail(DocumentDetailRequest request,
                                                           User user);
}
