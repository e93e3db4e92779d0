/*
 * Lists and fetches SWIFT documents through the inherited wsClient for the given user. Both calls
 * go to ServiceMethod.DOCUMENT, and only the request type and the response class the reply is read
 * into tell a list lookup from a detail lookup. The SWIFT signing call in SignDocumentServiceImpl
 * uses EDIT_SWIFT_DOCUMENT instead.
 */
package app.document.api;

import app.api.ServiceMethod;
import app.service.user.document.SwiftDocumentService;
import app.di.providers2.ComponentBase;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.detail.SwiftDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.list.SwiftDocumentListResponse;

public class SwiftDocumentServiceImpl extends ComponentBase implements SwiftDocumentService{
    @Override
    public SwiftDocumentListResponse listSwiftDocuments(DocumentListRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT, request, SwiftDocumentListResponse.class);
    }

    @Override
    public SwiftDocumentDetailResponse getSwiftDocumentDetail(DocumentDetailRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT, request, SwiftDocumentDetailResponse.class);
    }
}
