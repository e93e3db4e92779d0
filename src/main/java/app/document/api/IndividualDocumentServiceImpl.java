/*
 * Client-side service for individual documents. Each method passes the caller's request and user
 * to the inherited wsClient, chooses the service method and names the response class the reply is
 * read into. Deleting uses DOCUMENT_DELETE, while listing and detail both use DOCUMENT_INDIVIDUAL
 * and differ only in their request and response types.
 */
package app.document.api;

import app.api.ServiceMethod;
import app.service.user.document.IndividualDocumentService;
import app.di.providers2.ComponentBase;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.detail.DeleteIndividualDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.detail.DeleteIndividualDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.detail.IndividualDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.list.IndividualDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.enums.DocumentFilterState;

public class IndividualDocumentServiceImpl extends ComponentBase implements IndividualDocumentService {

    @Override
    public DeleteIndividualDocumentResponse deleteIndividualDocument(DeleteIndividualDocumentRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT_DELETE, request, DeleteIndividualDocumentResponse.class);
    }

    @Override
    public IndividualDocumentListResponse listIndividualDocuments(DocumentListRequest request, User user) {
        // The "attention" filter ignores the other filters and looks far back in time
        if (Integer.valueOf(DocumentFilterState.ATTENTION.getCode()).equals(request.getStateFilter())) {
            request.setByCurrency(null);
            request.setFirstDayBack(0);
            request.setDaysBack(100500);
            request.setDocumentType(null);
            request.setDocumentId(null);
        }


        return wsClient.execute(user, ServiceMethod.DOCUMENT_INDIVIDUAL, request, IndividualDocumentListResponse.class);
    }

    @Override
    public IndividualDocumentDetailResponse getIndividualDocumentDetail(DocumentDetailRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT_INDIVIDUAL, request, IndividualDocumentDetailResponse.class);
    }
}
