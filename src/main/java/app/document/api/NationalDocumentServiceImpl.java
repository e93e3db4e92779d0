/*
 * Fetches national documents through the inherited wsClient, sending both list and detail requests
 * for the given user with ServiceMethod.DOCUMENT. The two calls differ only in their request type
 * and in the response class the reply is read into, and on this side that is what tells a list
 * result from a detail result.
 */
package app.document.api;

import app.api.ServiceMethod;
import app.service.user.document.NationalDocumentService;
import app.di.providers2.ComponentBase;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.national.detail.NationalDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.national.list.NationalDocumentListResponse;

public class NationalDocumentServiceImpl extends ComponentBase implements NationalDocumentService {
    @Override
    public NationalDocumentListResponse listNationalDocuments(DocumentListRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT, request, NationalDocumentListResponse.class);

    }

    @Override
    public NationalDocumentDetailResponse getNationalDocumentDetail(DocumentDetailRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT, request, NationalDocumentDetailResponse.class);
    }
}
