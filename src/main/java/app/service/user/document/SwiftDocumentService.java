/*
 * Reads SWIFT documents for a User: a listing that takes the shared DocumentListRequest and a
 * detail lookup that takes the shared DocumentDetailRequest.
 */
package app.service.user.document;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.detail.SwiftDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.list.SwiftDocumentListResponse;

public interface SwiftDocumentService {

    SwiftDocumentListResponse listSwiftDocuments(DocumentListRequest request, User user);

    /**
     * Only the response type here is specific to SWIFT documents.
     */
    SwiftDocumentDetailResponse getSwiftDocumentDetail(DocumentDetailRequest request, User user);
}
