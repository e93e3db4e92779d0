/*
 * Handles individual documents for a User: a listing that takes the shared DocumentListRequest, a
 * detail lookup that takes the shared DocumentDetailRequest, and a delete call. Among the document
 * read services shown here, this is the only one that also declares a delete.
 */
package app.service.user.document;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.detail.DeleteIndividualDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.detail.DeleteIndividualDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.detail.IndividualDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.list.IndividualDocumentListResponse;

public interface IndividualDocumentService {

    /**
     * Takes its own DeleteIndividualDocumentRequest and returns a DeleteIndividualDocumentResponse
     * rather than the shared detail request.
     */
    DeleteIndividualDocumentResponse deleteIndividualDocument(DeleteIndividualDocumentRequest request, User user);

    IndividualDocumentListResponse listIndividualDocuments(DocumentListRequest request, User user);

    IndividualDocumentDetailResponse getIndividualDocumentDetail(DocumentDetailRequest request,
                                                                 User user);
}
