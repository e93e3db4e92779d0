/*
 * Runs the app's deposit operations against the server through the repository field inherited from
 * ComponentBase and reshapes the replies before returning them. The reshaping covers: filling
 * nulls with defaults, copying currency, deal names and IBANs from the request onto returned
 * items, pruning product trees that lack terms or rates, grouping term rows per deposit type, and
 * nesting tranches under their line deposit. Request and DTO objects come from injected Providers,
 * while several methods also keep their latest reply in public fields. Those fields therefore
 * always hold the outcome of the most recent call on this instance.
 */
package a.a.a.a.a.e.t.factories;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import app.api.ServiceMethod;
import app.util.CommonUtilsKt;
import app.service.AccountService;
import app.service.DepositService;
import app.di.providers2.ComponentBase;
import ua.com.cs.ifobs.mobile.core.exception.ServerException;
import ua.com.cs.ifobs.mobile.core.model.annotation.RequestLongTimeOut;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.transit.TransitAccountRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.transit.TransitAccountResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.transit.TransitAccountResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositHistoryDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositOperationDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositScheduleDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTermInfo;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTermRateInfo;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTypeInfo;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTypeInfoListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTypeInfoListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTypeInfoListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.OpenDepositOrderRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.OpenDepositOrderResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.OpenDepositOrderResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.OpenDepositOrderSendSmsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.data.CheckDepositOperationDataRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.data.CheckDepositOperationDataResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.history.DepositHistoryRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.history.DepositHistoryResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.history.DepositHistoryResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.operation.PrepareDepositOperationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.operation.PrepareDepositOperationResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.operation.PrepareDepositOperationResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositOpenRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositOpenResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositOpenResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositTerm;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositType;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositTypeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositTypeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositTypeResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositWithTerms;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositWithTermsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositWithTermsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.LoyalInterestRateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.LoyalInterestRateResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.LoyalInterestRateResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.DepositOrderListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.DepositOrderListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.DepositOrderListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.OpenDepositOrder;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.OpenDepositOrderListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.OpenDepositOrderListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.OpenDepositOrderListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.prolong.SwitchDepositAutoProlongEnabledRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.prolong.SwitchDepositAutoProlongEnabledResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.prolong.SwitchDepositAutoProlongEnabledResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.schedule.DepositScheduleRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.schedule.DepositScheduleResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.schedule.DepositScheduleResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.TransferType;
import ua.com.cs.ifobs.mobile.core.model.dto.moneybox.ChangeMoneyboxStatusRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.moneybox.ChangeMoneyboxStatusResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.moneybox.GetMoneyboxStatusResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.AccountPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.CardPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.enums.DepositOrderOperationKind;
import ua.com.cs.ifobs.mobile.core.model.enums.DocumentKind;
import ua.com.cs.ifobs.mobile.core.model.enums.JurDepositType;
import ua.com.cs.ifobs.mobile.core.model.enums.MeasureType;
import ua.com.cs.ifobs.mobile.core.model.enums.QueryKind;
import ua.com.cs.ifobs.mobile.core.utils.converter.TransferUniversalConverter;

/**
 * Each method takes the signed-in User and passes it unchanged to every repository call it makes.
 * Preparation, opening and list methods may make more than one server call, in a fixed order where
 * a later request needs data from an earlier reply.
 */
public class DepositServiceImpl extends ComponentBase implements DepositService {
    public AccountService accountService;
    public Provider<AccountListRequest> accountListRequestProvider;
    public Provider<CardListRequest> cardListRequestProvider;
    public Provider<DepositListRequest> depositListRequestProvider;

    /**
     * Never created here; checkDepositOperationData fills and returns this same object on every
     * call, so it has to be assigned before that method runs.
     */
    public CheckDepositOperationDataResponse checkOperationDataResponse;
    /**
     * Overwritten by each checkDepositOperationData call, together with depositListResponse and
     * cardListResponse.
     */
    public AccountListResponse accountListResponse;
    public DepositListResponse depositListResponse;
    public PrepareDepositOperationResponse prepareOperationResponse;
    public CardListResponse cardListResponse;
    /**
     * Holds the document number reply from the latest prepareDepositOperation call.
     */
    public GetPaymentDocumentNoResponse paymentDocumentNoResponse;
    public Provider<DepositTypeRequest> depositTypeRequestProvider;
    public Provider<DepositWithTermsResponse> depositWithTermsResponseProvider;
    /**
     * Reply of the latest prepareDepositOperation, already patched with names and IBANs from the
     * sent document.
     */
    public PrepareDepositOperationResponse lastPrepareResponse;
    public Provider<TransferUniversalDTO> transferUniversalProvider;
    public Provider<TransferUniversalDocumentDTO> transferDocumentProvider;
    public Provider<TransferUniversalDataDTO> transferDataProvider;
    public Provider<TransitAccountRequest> transitAccountRequestProvider;
    public Provider<GetPaymentDocumentNoRequest> paymentDocumentNoRequestProvider;
    /**
     * Unboxed by depositList and checkDepositOperationData, so it must be non-null before they
     * run; true makes them call executeWithTimeout with Integer.MAX_VALUE instead of execute.
     */
    @RequestLongTimeOut
    public Boolean longTimeOut;

    @Override
    public DepositListResponse depositList(DepositListRequest request, User user){
        DepositListResponse response;
        ServiceMethod serviceM = ServiceMethod.DEPOSIT_LIST;
        // Overwrites any deal type the caller set, so this method always asks for deposits only.
        request.setDealType("DEPOSIT");        
        if(longTimeOut){
            response = repository.executeWithTimeout(user, serviceM, request, DepositListResponseImpl.class, Integer.MAX_VALUE);
        } else{
            response = repository.execute(user, serviceM, request, DepositListResponseImpl.class);
        }
        // A reply with no list gets an empty ArrayList, so callers can iterate without a null
        // check.
        if (response.getList() == null) {
        	response.setList(new ArrayList<DepositDTO>());
        }
        return response;
    }

    @Override
    public PrepareDepositOperationResponse prepareDepositOperation(
            PrepareDepositOperationRequest request, User user) {
        TransferUniversalDTO transferUniversalDTO = transferUniversalProvider.get();
        // A null sign type is sent as an empty string rather than omitted.
        transferUniversalDTO.setSignType(request.getSignType() != null ? request.getSignType().getType() : "");
        transferUniversalDTO.setQueryKind(QueryKind.GET_TRANSFER.getKind());

        DepositOperationDocumentDTO depositOperationDocumentDTO = request.getDocumentDTO();
        // Clears the transaction date on the caller's own document, so the copy made below always
        // sends null for it.
        depositOperationDocumentDTO.setTransactionDate(null);

        PaymentDataDTO debit = depositOperationDocumentDTO.getDebit();
        PaymentDataDTO credit = depositOperationDocumentDTO.getCredit();
        // Stays empty unless the debit side is an account; card or deposit debits send an empty
        // account id with the document number request.
        String accountId = "";
        if (debit instanceof AccountPaymentDataDTO){
            accountId = ((AccountPaymentDataDTO) debit).getAccountId();
        }
        // Operations 2 and 9 move money out of the deposit and 50 moves it in; any other code
        // leaves the transfer type unset. Example: operation 9 with a card on the credit side
        // gives D2C, while operation 50 with an account debit gives A2D.
        switch (depositOperationDocumentDTO.getOperation()) {
            case 2:
            case 9:
                if (credit instanceof AccountPaymentDataDTO) {
                    TransferType transferType = TransferType.D2A;
                    transferUniversalDTO.setTransferType("D2A");
                } else {
                    TransferType transferType = TransferType.D2C;
                    transferUniversalDTO.setTransferType("D2C");
                }
                break;

            case 50:
                if (debit instanceof AccountPaymentDataDTO) {
                    TransferType transferType = TransferType.A2D;
                    transferUniversalDTO.setTransferType("A2D");
                } else {
                    TransferType transferType = TransferType.C2D;
                    transferUniversalDTO.setTransferType("C2D");
                }
                break;
        }

        // Must come after the switch, since both values it copies are settled there.
        GetPaymentDocumentNoRequest paymentDocumentNoRequest = paymentDocumentNoRequestProvider.get();
        paymentDocumentNoRequest.setTransferType(transferUniversalDTO.getTransferType());
        paymentDocumentNoRequest.setAccountId(accountId);

        paymentDocumentNoResponse = repository
                .execute(user, ServiceMethod.GET_PAYMENT_DOCUMENT_NO, paymentDocumentNoRequest, GetPaymentDocumentNoResponseImpl.class);
        // Written back to the input document so the copy into the transfer document below carries
        // it.
        depositOperationDocumentDTO.setDocumentNo(paymentDocumentNoResponse.getDocumentNo());
        List<TransferUniversalDocumentDTO> documents = new ArrayList<>();
        PaymentDataDTO debitPaymentDataDTO = depositOperationDocumentDTO.getDebit();
        PaymentDataDTO creditPaymentDataDTO = depositOperationDocumentDTO.getCredit();
        TransferUniversalDocumentDTO documentDTO = transferDocumentProvider.get();
        TransferUniversalDataDTO dataDTO = transferDataProvider.get();
        {
            // Three chained checks choose a converter by the debit's runtime type; if none
            // matches, the fresh provider object is kept as the debit data.
            dataDTO = debitPaymentDataDTO instanceof AccountPaymentDataDTO ?
                    TransferUniversalConverter
                            .createAccountPaymentData((AccountPaymentDataDTO)debitPaymentDataDTO) : dataDTO;
            dataDTO = debitPaymentDataDTO instanceof CardPaymentDataDTO ?
                    TransferUniversalConverter
                            .createCardPaymentData((CardPaymentDataDTO)debitPaymentDataDTO) : dataDTO;
            dataDTO = debitPaymentDataDTO instanceof DepositPaymentDataDTO ?
                    TransferUniversalConverter
                            .createDepositPaymentData((DepositPaymentDataDTO)debitPaymentDataDTO) : dataDTO;
            documentDTO.setDebit(dataDTO);
        }
        {
            // A fresh object is taken so that, when the credit type matches no converter, the
            // credit does not share the instance already set as the debit.
            dataDTO = transferDataProvider.get();
            dataDTO = creditPaymentDataDTO instanceof AccountPaymentDataDTO ?
                    TransferUniversalConverter
                            .createAccountPaymentData((AccountPaymentDataDTO)creditPaymentDataDTO) : dataDTO;
            dataDTO = creditPaymentDataDTO instanceof CardPaymentDataDTO ?
                    TransferUniversalConverter
                            .createCardPaymentData((CardPaymentDataDTO)creditPaymentDataDTO) : dataDTO;
            dataDTO = creditPaymentDataDTO instanceof DepositPaymentDataDTO ?
                    TransferUniversalConverter.
                            createDepositPaymentData((DepositPaymentDataDTO)creditPaymentDataDTO) : dataDTO;
            documentDTO.setCredit(dataDTO);
        }

        documentDTO.setDescription(depositOperationDocumentDTO.getDescription());
        documentDTO.setDocumentKind(DocumentKind.GENERAL.getKind());
        documentDTO.setDocumentNo(depositOperationDocumentDTO.getDocumentNo());
        // The numeric operation is sent as text, e.g. 50 becomes "50";
        // prepareDepositOperationFromTransfer later parses this id back when mapping errors.
        documentDTO.setOperationId(String.valueOf(depositOperationDocumentDTO.getOperation()));
        documentDTO.setDocumentId(depositOperationDocumentDTO.getDocumentId());
        documentDTO.setAmount(depositOperationDocumentDTO.getAmount());
        documentDTO.setPaymentDetails(depositOperationDocumentDTO.getPaymentDetails());
        documentDTO.setOrderDate(depositOperationDocumentDTO.getOrderDate());
        documentDTO.setTransactionDate(depositOperationDocumentDTO.getTransactionDate());
        documentDTO.setCurrencyCode(depositOperationDocumentDTO.getCurrencyCode());

        // The document goes out unsigned, with an empty sign string.
        documentDTO.setSign("");
        documents.add(documentDTO);

        transferUniversalDTO.setDocument(documents);

        lastPrepareResponse = repository
                .execute(user, ServiceMethod.TRANSFER_UNIVERSAL, transferUniversalDTO, PrepareDepositOperationResponseImpl.class);
        // Any missing level of the reply skips the patching and returns the reply as the server
        // sent it.
        if (lastPrepareResponse != null
                && lastPrepareResponse.getTransferUniversalDTO() != null
                && lastPrepareResponse.getTransferUniversalDTO().getDocument() != null) {
            for (TransferUniversalDocumentDTO document : lastPrepareResponse.getTransferUniversalDTO().getDocument()) {
                if (DocumentKind.GENERAL.getKind().equals(document.getDocumentKind())) {
                    // The request always holds exactly one document, so each general document in
                    // the reply is patched from that single sent document.
                    TransferUniversalDocumentDTO transfer = transferUniversalDTO.getDocument().get(0);

                    // A credit side with a deal id gets the deal name, agreement number and
                    // beneficiary name that were sent.
                    if (document.getCredit() != null && document.getCredit().getDealId() != null) {
                        document.getCredit().setDealName(transfer.getCredit().getDealName());
                        document.getCredit().setAgreementNo(transfer.getCredit().getAgreementNo());
                        document.getCredit().setBeneficiaryName(transfer.getCredit().getBeneficiaryName());
                    }
                    // A null IBAN on either side is filled from the sent document; a value the
                    // server returned is kept.
                    if (document.getCredit() != null && document.getCredit().getIban() == null){
                        document.getCredit().setIban(transfer.getCredit().getIban());

                    }
                    if (document.getDebit() != null && document.getDebit().getIban() == null){
                        document.getDebit().setIban(transfer.getDebit().getIban());
                    }

                    // Runs after the null-only IBAN fill above, so for a debit with a deal id the
                    // sent IBAN replaces even one the server returned.
                    if (document.getDebit() != null && document.getDebit().getDealId() != null) {
                        document.getDebit().setIban(transfer.getDebit().getIban());
                        document.getDebit().setDealName(transfer.getDebit().getDealName());
                        document.getDebit().setAgreementNo(transfer.getDebit().getAgreementNo());
                        document.getDebit().setBeneficiaryName(transfer.getDebit().getBeneficiaryName());
                    }
                }
            }
        }
        return lastPrepareResponse;
    }

    @Override
    public DepositScheduleResponse depositSchedule(DepositScheduleRequest request, User user) {
        DepositScheduleResponse response;
        response = repository.execute(user, ServiceMethod.DEPOSIT_SCHEDULE, request, DepositScheduleResponseImpl.class);
        for(DepositScheduleDTO dto : response.getList()) {
            dto.setCurrency(request.getCurrency());
        }
        return response;
    }

    @Override
    public DepositOrderListResponse depositOrderList(DepositOrderListRequest request, User user) {
        return repository
                .execute(user, ServiceMethod.DEPOSIT_ORDER_LIST, request, DepositOrderListResponseImpl.class);
    }

    @Override
    public DepositWithTermsResponse depositWithTerms(DepositWithTermsRequest request, User user) {
        DepositTypeRequest depositTypeRequest = depositTypeRequestProvider.get();
        depositTypeRequest.setBranchId(request.getBranchId());

        DepositTypeResponse depositTypeResponse =
                repository.execute(user, ServiceMethod.DEPOSIT_TYPE, depositTypeRequest, DepositTypeResponseImpl.class);

        DepositWithTermsResponse response = depositWithTermsResponseProvider.get();
        // Set before the null check so even an empty server reply returns a non-null list.
        response.setDepositWithTermsList(new ArrayList<DepositWithTerms>());
        Map<Object, Integer> map = new HashMap<>();
        if (depositTypeResponse.getList() == null)
            return response;
        DepositTerm term;
        for (DepositType depositType : depositTypeResponse.getList()) {
            // The term measure code is turned into a MeasureType, and the rate, amounts and term
            // id are carried over from the row.
            term = new DepositTerm(depositType.getRate(), depositType.getTermId(),
                    depositType.getTerm(), MeasureType.findValueBy(depositType.getTermMeasure()), depositType.getMinAmount(), depositType.getMinReplehishmentAmount());
            // No entry yet means this is the first row of its type, so a new group is appended in
            // first-appearance order.
            if (map.get(depositType.getDepositTypeId()) == null) {
                DepositWithTerms depositWithTerms = new DepositWithTerms(depositType);
                 depositWithTerms.addTerm(term);
                  response.getDepositWithTermsList().add(depositWithTerms);
                // The group was just appended, so its index is the list size minus one.
                map.put(depositType.getDepositTypeId(), response.getDepositWithTermsList().size() - 1);
            } else {
                 // Later rows of the same type only add their term to the group found through the
                 // map.
                 response.getDepositWithTermsList().get(map.get(depositType.getDepositTypeId()))
                        .addTerm(term);
            }

        }
        return response;
    }


    @Override
    public OpenDepositOrderResponse openDepositOrder(OpenDepositOrderRequest request, User user) {
        return repository
                .execute(user, ServiceMethod.OPEN_DEPOSIT_ORDER_UNIVERSAL, request, OpenDepositOrderResponseImpl.class);
    }


    @Override
    public PrepareDepositOperationResponse prepareDepositOperationFromTransfer(TransferUniversalDTO request, User user){
        String operationId = "";
        if (request.getDocument() != null){
            // The operation id of the first document is applied to every document below; a null
            // document list leaves it empty.
            operationId = request.getDocument().get(0) != null ? request.getDocument().get(0).getOperationId() : "";
            for (int i = 0; i < request.getDocument().size(); i++) {
                // Null signs become empty strings; non-null signs are kept as they are.
                if (request.getDocument().get(i).getSign() == null) {
                    request.getDocument().get(i).setSign("");
                } else {
                    request.getDocument().get(i).setSign(request.getDocument().get(i).getSign());
                }
                request.getDocument().get(i).setOperationId(operationId);
                // Transaction dates are always cleared before sending, as in
                // prepareDepositOperation.
                request.getDocument().get(i).setTransactionDate(null);
            }
        }

        try {
            // The reply is also kept in a field, so it stays readable after the call.
            prepareOperationResponse = repository.execute(user, ServiceMethod.TRANSFER_UNIVERSAL, request, PrepareDepositOperationResponseImpl.class);
        } catch (ServerException e) {
            // map the generic rule error to an operation-specific one
            if (ServerException.ErrorCode.RULE_ERROR_12010 == e.getErrorCode()) {
                // An empty or non-numeric operation id, such as when the document list was null,
                // rethrows the original server error.
                int operationIdInt;
                try {
                    operationIdInt = Integer.parseInt(operationId);
                } catch (NumberFormatException nfe) {
                    throw e;
                }
                // Example: error 12010 with operation id "9" is rethrown as RULE_ERROR_12010_OUT,
                // keeping the server's error text and user blocking flag. Id 2 maps to OUT_FULL,
                // 50 to IN, and any other number falls through to rethrow the original.
                if (operationIdInt == 2) {
                    throw new ServerException(ServerException.ErrorCode.RULE_ERROR_12010_OUT_FULL, e.getErrorText(), e.getUserBlocking());
                } else if (operationIdInt == 9) {
                    throw new ServerException(ServerException.ErrorCode.RULE_ERROR_12010_OUT, e.getErrorText(), e.getUserBlocking());
                } else if (operationIdInt == 50) {
                    throw new ServerException(ServerException.ErrorCode.RULE_ERROR_12010_IN, e.getErrorText(), e.getUserBlocking());
                }
            }
            throw e;
        }
        TransferUniversalDTO transferUniversalDTO = prepareOperationResponse.getTransferUniversalDTO();
        // A reply without a transfer object is returned as is.
        if (transferUniversalDTO != null) {
            for (TransferUniversalDocumentDTO document : transferUniversalDTO.getDocument()) {
                if (DocumentKind.GENERAL.getKind().equals(document.getDocumentKind())) {
                    if (document.getCredit() != null && document.getCredit().getDealId() != null) {
                        // Names and IBANs always come from the first sent document, whatever the
                        // number of documents.
                        document.getCredit().setDealName(request.getDocument().get(0).getCredit().getDealName());
                    }
                    if (document.getDebit() != null && document.getDebit().getDealId() != null) {
                        document.getDebit().setDealName(request.getDocument().get(0).getDebit().getDealName());
                    }
                    // Here IBANs are filled only when the server returned none; unlike
                    // prepareDepositOperation, a debit deal id does not replace an existing IBAN.
                    if (document.getDebit() != null && document.getDebit().getIban() == null){
                        document.getDebit().setIban(request.getDocument().get(0).getDebit().getIban());
                    }
                    if (document.getCredit() != null && document.getCredit().getIban() == null){
                        document.getCredit().setIban(request.getDocument().get(0).getCredit().getIban());
                    }
                }
            }
        }
        return prepareOperationResponse;
    }

    @Override
    public DepositTypeInfoListResponse depositTypeInfoList(DepositTypeInfoListRequest request, User user) {
        CommonListResponse<DepositTypeInfo> response = repository
                .execute(user, ServiceMethod.DEPOSIT_TYPE_FULL_INFO, request, DepositTypeInfoListResponseImpl.class);
        // The list is read without a null check right after this call.
        CommonUtilsKt.ensureListNotNull(response);
        // The reply was requested as DepositTypeInfoListResponseImpl, which this cast relies on.
        DepositTypeInfoListResponse castResponse = (DepositTypeInfoListResponse) response;
        if (!castResponse.getList().isEmpty()) {
            Iterator<DepositTypeInfo> depositTypeInfoIterator = castResponse.getList().iterator();
            while (depositTypeInfoIterator.hasNext()) {
                List<DepositTermInfo> depositTermInfoList = depositTypeInfoIterator.next().getDepositTermInfoList();
                if (depositTermInfoList == null || depositTermInfoList.isEmpty()) {
                    // Removing through the iterator keeps the loop valid, and continue skips the
                    // term pass for the removed type.
                    depositTypeInfoIterator.remove();
                    continue;
                }
                Iterator<DepositTermInfo> depositTermInfoIterator = depositTermInfoList.iterator();
                while (depositTermInfoIterator.hasNext()) {
                    List<DepositTermRateInfo> depositTermRateInfoList = depositTermInfoIterator.next().getDepositTermRateInfoList();
                    if (depositTermRateInfoList == null || depositTermRateInfoList.isEmpty()) {
                        depositTermInfoIterator.remove();
                    }
                }
                // All terms may have been pruned above, which leaves the type with nothing to
                // offer, so it is dropped too.
                if (depositTermInfoList.isEmpty()) {
                    depositTypeInfoIterator.remove();
                }
            }
        }

        // After pruning, every remaining term has a non-empty rate list, so the inner rate loop
        // below never meets a null list.
        for (DepositTypeInfo depositTypeInfo : castResponse.getList()) {
            // Amounts and the five product flags are passed through CommonUtilsKt helpers and
            // written back onto the same item.
            depositTypeInfo.setMinReplenishmentAmount(CommonUtilsKt.orZero(depositTypeInfo.getMinReplenishmentAmount()));
            depositTypeInfo.setCanReplenish(CommonUtilsKt.unboxOrFalse(depositTypeInfo.isCanReplenish()));
            depositTypeInfo.setEnablePartRepayment(CommonUtilsKt.unboxOrFalse(depositTypeInfo.isEnablePartRepayment()));
            depositTypeInfo.setCapitalization(CommonUtilsKt.unboxOrFalse(depositTypeInfo.isCapitalization()));
            depositTypeInfo.setAutoProlong(CommonUtilsKt.unboxOrFalse(depositTypeInfo.isAutoProlong()));
            depositTypeInfo.setSaving(CommonUtilsKt.unboxOrFalse(depositTypeInfo.isSaving()));
            if (depositTypeInfo.getDepositTermInfoList() != null) {
                for (DepositTermInfo depositTermInfo : depositTypeInfo.getDepositTermInfoList()) {
                    Integer term = depositTermInfo.getTerm();
                    // A null term becomes 0.
                    depositTermInfo.setTerm(term != null ? term.intValue() : 0);
                    depositTermInfo.setPenaltyRate(CommonUtilsKt.orZero(depositTermInfo.getPenaltyRate()));
                    for (DepositTermRateInfo depositTermRateInfo : depositTermInfo.getDepositTermRateInfoList()) {
                        depositTermRateInfo.setAmount(CommonUtilsKt.orZero(depositTermRateInfo.getAmount()));
                    }
                }
            }
        }
        return castResponse;
    }

    @Override
    public DepositHistoryResponse depositHistory(DepositHistoryRequest request, User user) {
        DepositHistoryResponse response = repository
                .execute(user, ServiceMethod.DEPOSIT_HISTORY, request, DepositHistoryResponseImpl.class);
        for (DepositHistoryDTO dto : response.getList()) {
            dto.setCurrency(request.getCurrency());
        }
        return response;
    }

    @Override
    public GetMoneyboxStatusResponse moneyboxStatus(User user) {
        return repository
                .execute(user, ServiceMethod.GET_MONEY_BOX_STATUS, null, GetMoneyboxStatusResponse.class);
    }

    @Override
    public void sendOpenDepositOrderSms(OpenDepositOrderSendSmsRequest request, User user){
        repository
                .execute(user, ServiceMethod.OPEN_DEPOSIT_ORDER_SEND_SMS, request, EmptyResponse.class);
    }

    @Override
    public DepositOpenResponse depositOpen(DepositOpenRequest request, User user) {

        DepositOrderOperationKind kind = DepositOrderOperationKind.findByKind(request.getOperationKind());
        // Depends on the declaration order of DepositOrderOperationKind; reordering its constants
        // changes which kind gets this handling.
        if (kind != null && kind.ordinal() == 0) {
                // A caller's tobo id is kept; only a missing one gets the default.
                if (request.getToboId() == null)
                    request.setToboId("1");
                // Sign type and debit type are always overwritten for this kind.
                request.setSignType("SMS");
                request.setDebitType("3");
                // A non-empty correspondent card number causes a transit account lookup by the
                // correspondent bank and currency. The reply replaces the correspondent account,
                // name and tax id, and also the bank id with the branch the server returned.
                if (request.getCorrCardAccountNo() != null && !request.getCorrCardAccountNo().isEmpty()) {

                    TransitAccountRequest transitAccountRequest = transitAccountRequestProvider.get();
                    transitAccountRequest.setBranchId(request.getCorrBankId());
                    transitAccountRequest.setCurrency(request.getCurrency());

                    TransitAccountResponse transitAccountResponse = repository
                            .execute(user, ServiceMethod.TRANSIT_ACCOUNT, transitAccountRequest, TransitAccountResponseImpl.class);
                    request.setCorrAccountNo(transitAccountResponse.getAccountNo());
                    request.setCorrBankId(transitAccountResponse.getBranchId());
                    request.setCorrName(transitAccountResponse.getOwnerName());
                    request.setCorrIdentifyCode(transitAccountResponse.getTaxId());
                }
                // For a beneficiary card only the account number is replaced; the beneficiary bank
                // id is used for the lookup but left as sent.
                if (request.getCr_CardNo() != null && !request.getCr_CardNo().isEmpty()) {

                    TransitAccountRequest transitAccountRequest = transitAccountRequestProvider.get();
                    transitAccountRequest.setBranchId(request.getCr_BankId());
                    transitAccountRequest.setCurrency(request.getCurrency());

                    // The interest goes to the transit account found for the beneficiary's bank.
                    TransitAccountResponse transitAccountResponse = repository
                            .execute(user, ServiceMethod.TRANSIT_ACCOUNT, transitAccountRequest, TransitAccountResponseImpl.class);
                    request.setCr_AccountNo(transitAccountResponse.getAccountNo());
                }
        }
        return repository
                .execute(user, ServiceMethod.DEPOSIT_OPEN, request, DepositOpenResponseImpl.class);
    }

    @Override
    public DepositListResponse depositListForUser(DepositListRequest request, User user) {
        DepositListResponse response = depositList(request, user);
        List<DepositDTO> list = response.getList();

        // tranches are attached to their line deposit instead of being listed on their own
        List<DepositDTO> newList = new LinkedList<>();
        for (DepositDTO o : list) {
            if (JurDepositType.LINE_DEPOSIT.getId().equals(o.getAgreementTypeId())) {

                List<DepositDTO> tranches = new LinkedList<>();
                // Scans the full list once for each line deposit, so a tranche matching two line
                // deposits on the same account is attached to both.
                for (DepositDTO d : list) {
                    if (JurDepositType.TRANCHE_DEPOSIT.getId().equals(d.getAgreementTypeId()) && o.getPrincipalAccountNo().equals(d.getPrincipalAccountNo())) {
                        tranches.add(d);
                    }
                }
                o.setTranches(tranches);

                newList.add(o);

            } else if (!JurDepositType.TRANCHE_DEPOSIT.getId().equals(o.getAgreementTypeId())) {
                newList.add(o);
            }
        }
        // The reply's list is replaced, so the returned object is the same one depositList
        // produced.
        response.setList(newList);
        return response;
    }

    @Override
    public ChangeMoneyboxStatusResponse changeMoneyboxStatus(ChangeMoneyboxStatusRequest request,User user) {
        // Sent unchanged; the reply is returned as the server gave it.
        ChangeMoneyboxStatusResponse response = repository
                .execute(user, ServiceMethod.CHANGE_MONEY_BOX_STATUS, request, ChangeMoneyboxStatusResponse.class);
        return response;
    }


    @Override
    public LoyalInterestRateResponse loyalInterestRate(LoyalInterestRateRequest request, User user) {
        // Forwards the request unchanged and returns the server's rate reply.
        return repository
                .execute(user, ServiceMethod.GET_LOYAL_INTEREST_RATE, request, LoyalInterestRateResponseImpl.class);
    }

    @Deprecated
    @Override
    public CheckDepositOperationDataResponse checkDepositOperationData(CheckDepositOperationDataRequest request, User user) {
        ServiceMethod serviceM;
        serviceM = ServiceMethod.DEPOSIT_LIST;
        AccountListRequest accountListRequest = accountListRequestProvider.get();
        accountListRequest.setOffset(1);
        accountListRequest.setMaxSize(Integer.MAX_VALUE);


        // Accounts come through the injected AccountService, while cards and deposits go straight
        // to the repository.
        accountListResponse = accountService.listAccounts(accountListRequest, user);

        CardListRequest cardListRequest = cardListRequestProvider.get();
        cardListRequest.setOffset(1);
        // Online card balances are not requested, only the card list.
        cardListRequest.setNeedOnlineBalance("NO");
        cardListRequest.setMaxSize(Integer.MAX_VALUE);
        cardListResponse = repository.execute(user, ServiceMethod.CARD_LIST, cardListRequest, CardListResponseImpl.class);
        DepositListRequest depositListRequest = depositListRequestProvider.get();
        depositListRequest.setOffset(1);
        depositListRequest.setMaxSize(Integer.MAX_VALUE);
        if(longTimeOut){
            depositListResponse = repository.executeWithTimeout(user, serviceM, depositListRequest, DepositListResponseImpl.class, Integer.MAX_VALUE);
        } else{
            depositListResponse = repository.execute(user, serviceM, depositListRequest, DepositListResponseImpl.class);
        }

        checkOperationDataResponse.setAccountListResponse(accountListResponse);
        checkOperationDataResponse.setDepositListResponse(depositListResponse);
        checkOperationDataResponse.setCardListResponse(cardListResponse);
        return checkOperationDataResponse;
    }

    @Override
    public OpenDepositOrderListResponse openDepositOrderList(OpenDepositOrderListRequest request, User user) {
        CommonListResponse<OpenDepositOrder> response = repository
                .execute(user, ServiceMethod.OPEN_DEPOSIT_ORDER_LIST, request, OpenDepositOrderListResponseImpl.class);
        CommonUtilsKt.ensureListNotNull(response);
        OpenDepositOrderListResponse castResponse = (OpenDepositOrderListResponse) response;
        for (OpenDepositOrder openDepositOrder : castResponse.getList()) {
            Integer term = openDepositOrder.getTerm();
            openDepositOrder.setTerm(term != null ? term.intValue() : 0);
        }
        return castResponse;
    }

    @Override
    public SwitchDepositAutoProlongEnabledResponse switchDepositAutoProlong(SwitchDepositAutoProlongEnabledRequest request, User user){
        return  repository
                .execute(user, ServiceMethod.SWITCH_DEPOSIT_AUTO_PROLONG_ENABLED, request, SwitchDepositAutoProlongEnabledResponseImpl.class);
    }
}
