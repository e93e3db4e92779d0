package app.document.api;

import app.api.ServiceMethod;
import app.di.providers2.ComponentBase;
import app.service.user.document.ArchiveDocumentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.archive.list.ArchiveDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.archive.detail.ArchiveDocumentDetailResponse;

/**
 * Archived documents: list and detail, both through ServiceMethod.DOCUMENT like the other document services.
 */
public class ArchiveDocumentServiceImpl extends ComponentBase implements ArchiveDocumentService {
    @Override
    public ArchiveDocumentListResponse listArchiveDocuments(DocumentListRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT, request, ArchiveDocumentListResponse.class);
    }

    @Override
    public ArchiveDocumentDetailResponse getArchiveDocumentDetail(DocumentDetailRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT, request, ArchiveDocumentDetailResponse.class);
    }
}
