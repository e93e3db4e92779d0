/*
 * Lists and fetches selling documents through the inherited wsClient on behalf of the given user.
 * Both calls use ServiceMethod.DOCUMENT. Only the request type and the response class the reply is
 * read into differ, so the caller's request decides which document or list comes back.
 */
package app.document.api;

import app.api.ServiceMethod;
import app.service.user.document.SellingDocumentService;
import app.di.providers2.ComponentBase;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.selling.detail.SellingDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.selling.list.SellingDocumentListResponse;

public class SellingDocumentServiceImpl extends ComponentBase implements SellingDocumentService{
    @Override
    public SellingDocumentListResponse listSellingDocuments(DocumentListRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT, request, SellingDocumentListResponse.class);
    }

    @Override
    public SellingDocumentDetailResponse getSellingDocumentDetail(DocumentDetailRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT, request, SellingDocumentDetailResponse.class);
    }
}
