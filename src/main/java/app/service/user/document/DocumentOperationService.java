/*
 * Declares the write-side document operations for a signed-in User: creating, saving and editing
 * selling, purchase and conversion documents, creating and sending SWIFT payments, getting a
 * payment document number, sharing a PDF and transferring a document. Several operations share
 * request and response types across paired methods, so the same request object can pass through
 * both calls of a pair. Every method takes the acting User as its last parameter.
 */
package app.service.user.document;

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
import ua.com.cs.ifobs.mobile.core.model.dto.payment.swift.SwiftDocumentResponse;

public interface DocumentOperationService {

    /**
     * Takes the same SellingDocumentRequest and returns the same SellingDocumentResponse as
     * saveSellingDocument further down.
     */
    SellingDocumentResponse createSellingDocument(SellingDocumentRequest request, User user);

    SharePdfDocumentResponse sharePdfDocument(SharePdfDocumentRequest request, User user);

    /**
     * Shares SwiftDocumentRequest and SwiftDocumentResponse with sendSwiftDocument below, so one
     * request object fits both calls.
     */
    SwiftDocumentResponse createSwiftPayment(SwiftDocumentRequest request, User user);

    SwiftDocumentResponse sendSwiftDocument(SwiftDocumentRequest request, User user);

    /**
     * Shares its request and response types with savePurchaseDocument further down.
     */
    PurchaseDocumentResponse createPurchaseDocument(PurchaseDocumentRequest request, User user);

    /**
     * Takes a GetPaymentDocumentNoRequest and returns a GetPaymentDocumentNoResponse, types from
     * the payment prepare package.
     */
    GetPaymentDocumentNoResponse getPaymentDocumentNo(GetPaymentDocumentNoRequest request, User user);


    /**
     * Has its own edit request and response types for conversions, separate from the general
     * editDocument below.
     */
    EditConversionDocumentResponse editConversionDocument(EditConversionDocumentRequest request, User user);

    PurchaseDocumentResponse savePurchaseDocument(PurchaseDocumentRequest request, User user);

    /**
     * Returns EditDocumentResponse from the payment package, not a document-specific edit
     * response.
     */
    EditDocumentResponse editDocument(EditDocumentRequest request, User user);

    SellingDocumentResponse saveSellingDocument(SellingDocumentRequest request, User user);

    CreateConversionDocumentResponse createConversionDocument(CreateConversionDocumentRequest request, User user);

    /**
     * Takes a DocumentDTO directly instead of a request wrapper and returns a
     * TransferStandardResponse.
     */
    TransferStandardResponse transferDocument(DocumentDTO request, User user);

}
