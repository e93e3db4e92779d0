/*
 * Declares the signing operations for a signed-in User. There is a general sign call and a confirm
 * call on SignDocumentRequest, plus typed variants for selling, SWIFT, purchase and conversion
 * documents. Every method returns the same SignDocumentResponse, so callers handle the outcome of
 * every signing path the same way.
 */
package app.service.user.document;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.SignDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.SignDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.conversion.SignConversionDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.purchase.SignPurchaseDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.selling.SignSellingDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.switf.SignSwiftDocumentRequest;

public interface SignDocumentService {

    /**
     * Takes the same SignDocumentRequest type as confirmSignDocument below, so one request object
     * fits both calls.
     */
    SignDocumentResponse signDocument(SignDocumentRequest request, User user);

    /**
     * Each typed sign method takes its own request type but returns the shared
     * SignDocumentResponse.
     */
    SignDocumentResponse signSellingDocument(SignSellingDocumentRequest signSellingDocumentRequest, User user);

    SignDocumentResponse signSwiftDocument(SignSwiftDocumentRequest signSwiftDocumentRequest, User user);

    SignDocumentResponse signPurchaseDocument(SignPurchaseDocumentRequest signPurchaseDocumentRequest,
                                              User user);

    SignDocumentResponse signConversionDocument(SignConversionDocumentRequest signConversionDocumentRequest, User user);

    /**
     * Shares both its request and response types with signDocument.
     */
    SignDocumentResponse confirmSignDocument(SignDocumentRequest request, User user);
}
