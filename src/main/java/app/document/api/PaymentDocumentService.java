package app.document.api;

import app.api.ServiceMethod;
import app.di.providers2.ComponentBase;
import app.service.user.document.DocumentOperationService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.SharePdfDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.SharePdfDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.create.CreateConversionDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.create.CreateConversionDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.edit.EditConversionDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.edit.EditConversionDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.purchase.PurchaseDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.purchase.PurchaseDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.selling.SellingDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.selling.SellingDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.edit.EditDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.SwiftDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.EditDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferStandardResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.swift.SwiftDocumentResponse;

/**
 * The document operations: each kind is created through its order method and saved or sent
 * through the matching edit method.
 */
public class PaymentDocumentService extends ComponentBase implements DocumentOperationService {
    @Override
    public SellingDocumentResponse createSellingDocument(SellingDocumentRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.SELL_ORDER, request, SellingDocumentResponse.class);
    }

    @Override
    public SharePdfDocumentResponse sharePdfDocument(SharePdfDocumentRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.PAYMENT_DOCUMENT_PRINT_FORM, request, SharePdfDocumentResponse.class);
    }

    @Override
    public SwiftDocumentResponse createSwiftPayment(SwiftDocumentRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.SWIFT_DOCUMENT, request, SwiftDocumentResponse.class);
    }

    @Override
    public SwiftDocumentResponse sendSwiftDocument(SwiftDocumentRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.EDIT_SWIFT_DOCUMENT, request, SwiftDocumentResponse.class);
    }

    @Override
    public PurchaseDocumentResponse createPurchaseDocument(PurchaseDocumentRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.PURCHASE_DOCUMENT, request, PurchaseDocumentResponse.class);
    }

    @Override
    public GetPaymentDocumentNoResponse getPaymentDocumentNo(GetPaymentDocumentNoRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.GET_PAYMENT_DOCUMENT_NO, request, GetPaymentDocumentNoResponseImpl.class);
    }

    @Override
    public EditConversionDocumentResponse editConversionDocument(EditConversionDocumentRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.CONVERSION_ORDER_EDIT, request, EditConversionDocumentResponse.class);
    }

    @Override
    public PurchaseDocumentResponse savePurchaseDocument(PurchaseDocumentRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.EDIT_PURCHASE_DOCUMENT, request, PurchaseDocumentResponse.class);
    }

    @Override
    public EditDocumentResponse editDocument(EditDocumentRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.EDIT_DOCUMENT, request, EditDocumentResponse.class);
    }

    @Override
    public SellingDocumentResponse saveSellingDocument(SellingDocumentRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.SELL_ORDER_EDIT, request, SellingDocumentResponse.class);
    }

    @Override
    public CreateConversionDocumentResponse createConversionDocument(CreateConversionDocumentRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.CONVERSION_ORDER, request, CreateConversionDocumentResponse.class);
    }

    @Override
    public TransferStandardResponse transferDocument(DocumentDTO request, User user) {
        return wsClient.execute(user, ServiceMethod.TRANSFER_STANDARD, request, TransferStandardResponse.class);
    }
}
