/*
 * Sends signing requests for several document kinds through the inherited wsClient, and every
 * method reads the reply as SignDocumentResponseImpl. Each sign method writes the action onto the
 * caller's request and then uses the service method for its kind: EDIT_DOCUMENT,
 * EDIT_SELLING_DOCUMENT, EDIT_SWIFT_DOCUMENT, EDIT_PURCHASE_DOCUMENT or CONVERSION_ORDER_EDIT.
 * confirmSignDocument is a separate call that sends a SignDocumentRequest to OTP_DOCUMENT_SIGN
 * without changing it.
 */
package app.document.api;

import app.api.ServiceMethod;
import app.service.user.document.SignDocumentService;
import app.di.providers2.ComponentBase;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.SignDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.SignDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.SignDocumentResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.conversion.SignConversionDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.purchase.SignPurchaseDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.selling.SignSellingDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.sign.switf.SignSwiftDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.enums.EditDocumentActionType;

public class SignDocumentServiceImpl extends ComponentBase implements SignDocumentService {
    @Override
    public SignDocumentResponse signDocument(SignDocumentRequest request, User user) {
        EditDocumentActionType type = EditDocumentActionType.SIGN;
        // The action is written as the literal "SIGN" on the request object itself, so the
        // caller's request still carries it after the call.
        request.setAction("SIGN");
        // Only the generic signDocument also sets eccSign, to "1". The selling, swift, purchase
        // and conversion variants leave that field as the caller set it.
        request.setEccSign("1");
        return wsClient.execute(user, ServiceMethod.EDIT_DOCUMENT, request, SignDocumentResponseImpl.class);
    }

    @Override
    public SignDocumentResponse signSellingDocument(SignSellingDocumentRequest request, User user) {
        EditDocumentActionType type = EditDocumentActionType.SIGN;
        request.setAction("SIGN");
        return wsClient.execute(user, ServiceMethod.EDIT_SELLING_DOCUMENT, request, SignDocumentResponseImpl.class);
    }

    @Override
    public SignDocumentResponse signSwiftDocument(SignSwiftDocumentRequest request, User user) {
        EditDocumentActionType type = EditDocumentActionType.SIGN;
        request.setAction("SIGN");
        return wsClient.execute(user, ServiceMethod.EDIT_SWIFT_DOCUMENT, request, SignDocumentResponseImpl.class);
    }

    @Override
    public SignDocumentResponse signPurchaseDocument(SignPurchaseDocumentRequest request, User user) {
        EditDocumentActionType type = EditDocumentActionType.SIGN;
        request.setAction("SIGN");
        return wsClient.execute(user, ServiceMethod.EDIT_PURCHASE_DOCUMENT, request, SignDocumentResponseImpl.class);
    }

    @Override
    public SignDocumentResponse signConversionDocument(SignConversionDocumentRequest request, User user) {
        EditDocumentActionType type = EditDocumentActionType.SIGN;
        request.setAction("SIGN");
        return wsClient.execute(user, ServiceMethod.CONVERSION_ORDER_EDIT, request, SignDocumentResponseImpl.class);
    }

    /**
     * Passes the request on as given. Unlike signDocument, it sets neither action nor eccSign.
     */
    @Override
    public SignDocumentResponse confirmSignDocument(SignDocumentRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.OTP_DOCUMENT_SIGN, request, SignDocumentResponseImpl.class);
    }


}
