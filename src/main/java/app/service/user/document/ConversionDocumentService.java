/*
 * Reads conversion documents for a User: a listing built from the shared DocumentListRequest and a
 * detail lookup built from the shared DocumentDetailRequest, each with its own conversion response
 * type.
 */
package app.service.user.document;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.detail.ConversionDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.list.ConversionDocumentListResponse;

public interface ConversionDocumentService {


    ConversionDocumentListResponse listConversionDocuments(DocumentListRequest request, User user);

    /**
     * Shares its request type with every other detail lookup; only the response type is specific
     * to conversions.
     */
    ConversionDocumentDetailResponse getConversionDocumentDetail(DocumentDetailRequest request,
                                                                 User user);
}
