package app.document.api;

import app.api.ServiceMethod;
import app.di.providers2.ComponentBase;
import app.service.user.document.DepositDocumentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.deposit.list.DepositDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.deposit.detail.DepositDocumentDetailResponse;

/**
 * Deposit documents: list and detail, both through ServiceMethod.DOCUMENT like the other document services.
 */
public class DepositDocumentServiceImpl extends ComponentBase implements DepositDocumentService {
    @Override
    public DepositDocumentListResponse listDepositDocuments(DocumentListRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT, request, DepositDocumentListResponse.class);
    }

    @Override
    public DepositDocumentDetailResponse getDepositDocumentDetail(DocumentDetailRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT, request, DepositDocumentDetailResponse.class);
    }
}
