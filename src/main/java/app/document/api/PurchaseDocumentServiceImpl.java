/*
 * Reads purchase documents over the inherited wsClient and, for a detail, adds the reason
 * documents of each contract. A detail lookup makes one DOCUMENT call for the purchase and then
 * one more per contract, so a purchase with three contracts costs four remote calls made one after
 * another. The detailRequestProvider field must be set before getPurchaseDocumentDetail runs, and
 * PurchaseDocumentServiceProvider sets it.
 */
package app.document.api;

import app.api.ServiceMethod;
import app.service.user.document.PurchaseDocumentService;
import app.di.providers2.ComponentBase;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentType;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.contract.ContractDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.PurchaseDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.detail.PurchaseDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.list.PurchaseDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.reason.ReasonDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.reason.ReasonDocumentListResponseImpl;

public class PurchaseDocumentServiceImpl extends ComponentBase implements PurchaseDocumentService {
    /**
     * Supplies the request objects for the per-contract lookups, and a request is taken from it
     * for each contract.
     */
    public Provider<DocumentDetailRequest> detailRequestProvider;

    @Override
    public PurchaseDocumentListResponse listPurchaseDocuments(DocumentListRequest request, User user) {
        return wsClient.execute(user, ServiceMethod.DOCUMENT, request, PurchaseDocumentListResponse.class);
    }

    @Override
    public PurchaseDocumentDetailResponse getPurchaseDocumentDetail(DocumentDetailRequest request, User user) {
        final PurchaseDocumentDetailResponse purchaseDocumentDetailResponse = wsClient.execute(user, ServiceMethod.DOCUMENT, request, PurchaseDocumentDetailResponse.class);

        PurchaseDocumentDTO model = purchaseDocumentDetailResponse.getModel();

        // If there is no model, or the contract list is null or empty, the response is returned as
        // received and no extra calls are made.
        if (model != null && model.getContractList() != null && !model.getContractList().isEmpty()) {

            // Load the reason documents attached to each contract
            for (ContractDTO contract : model.getContractList()) {

                DocumentDetailRequest detailRequest = detailRequestProvider.get();
                detailRequest.setDocumentType(Integer.toString(DocumentType.PURCHASE_CONTRACT_DOCUMENT.getCode()));
                detailRequest.setDocumentId(contract.getId());

                // The reply is read as ReasonDocumentListResponseImpl, and its list replaces the
                // document list of the contract object inside the response that is returned.
                ReasonDocumentListResponse documentListResponse = wsClient.execute(user, ServiceMethod.DOCUMENT, detailRequest, ReasonDocumentListResponseImpl.class);

                contract.setDocumentList(documentListResponse.getList());

            }
        }
        return purchaseDocumentDetailResponse;
    }
}
