package app.document.api;

import app.api.ServiceMethod;
import app.di.providers2.ComponentBase;
import app.service.user.document.ConversionDocumentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.list.ConversionDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.detail.ConversionDocumentDetailResponse;

/**
 * Conversion documents: list and detail, both through ServiceMethod.DOCUMENT like the other document services.
 */
public class ConversionDocumentServiceImpl extends ComponentBase implements ConversionDocumentService {
    @Override
    public ConversionDocumentListResponse listConversionDocuments(DocumentListRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT, request, ConversionDocumentListResponse.class);
    }

    @Override
    public ConversionDocumentDetailResponse getConversionDocumentDetail(DocumentDetailRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT, request, ConversionDocumentDetailResponse.class);
    }
}
