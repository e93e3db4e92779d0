package app.document.api;

import app.api.ServiceMethod;
import app.di.providers2.ComponentBase;
import app.service.user.document.CurrencyDocumentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.list.CurrencyDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.detail.CurrencyDocumentDetailResponse;

/**
 * Currency documents: list and detail, both through ServiceMethod.DOCUMENT like the other document services.
 */
public class CurrencyDocumentServiceImpl extends ComponentBase implements CurrencyDocumentService {
    @Override
    public CurrencyDocumentListResponse listCurrencyDocuments(DocumentListRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT, request, CurrencyDocumentListResponse.class);
    }

    @Override
    public CurrencyDocumentDetailResponse getCurrencyDocumentDetail(DocumentDetailRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT, request, CurrencyDocumentDetailResponse.class);
    }
}
