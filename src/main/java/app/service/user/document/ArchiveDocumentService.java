/*
 * Reads archived documents for a User through two calls: a listing that takes the shared
 * DocumentListRequest, and a detail lookup that takes the shared DocumentDetailRequest.
 */
package app.service.user.document;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.archive.detail.ArchiveDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.archive.list.ArchiveDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;

public interface ArchiveDocumentService {

    ArchiveDocumentListResponse listArchiveDocuments(DocumentListRequest request, User user);

    /**
     * Uses the same detail request type as the other document services, with its own archive
     * response type.
     */
    ArchiveDocumentDetailResponse getArchiveDocumentDetail(DocumentDetailRequest request, User user);
}
