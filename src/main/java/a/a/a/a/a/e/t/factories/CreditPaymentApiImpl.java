/*
 * Handles credit operations: listing credits, reading history, schedules and deal payment details,
 * requesting a no-debt certificate, and preparing or confirming repayments. Every call goes
 * through the inherited repository with the calling user. Four Boolean switches, injected through
 * qualifier annotations, pick between paths. They decide whether card repayments prefix the card
 * account to the details, whether the credit list uses sendWithRetries, whether account repayments
 * use a universal transfer or a deal transfer, and how the deal operation id is chosen. Request
 * objects come from injected providers, and preparePayment keeps its last document-number reply in
 * a shared field.
 */
package a.a.a.a.a.e.t.factories;

import java.util.ArrayList;
import java.util.List;

import app.api.ServiceMethod;
import app.di.providers2.ComponentBase;
import app.service.CreditService;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.core.model.annotation.AddAccountToPaymentDetailsCredit;
import ua.com.cs.ifobs.mobile.core.model.annotation.OperationIdByCorrAccountInCreditRepayment;
import ua.com.cs.ifobs.mobile.core.model.annotation.RepaymentFromAccountTransferUniversal;
import ua.com.cs.ifobs.mobile.core.model.annotation.RequestLongTimeOut;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CorrespondAccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditAbsenceOfDebtRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditAbsenceOfDebtResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditHistoryDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditRepaymentConfirmationDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditScheduleDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.GetDealOperationPaymentDetailsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.GetDealOperationPaymentDetailsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.GetDealOperationPaymentDetailsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.TransferDealRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.TransferDealResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.TransferDealResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.history.CreditHistoryRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.history.CreditHistoryResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.history.CreditHistoryResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.list.CreditListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.list.CreditListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.list.CreditListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.schedule.CreditScheduleRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.schedule.CreditScheduleResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.schedule.CreditScheduleResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.TransferType;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.IndividualDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.AccountPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.CardPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PaymentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PaymentResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PreparePaymentRequest;
import ua.com.cs.ifobs.mobile.core.model.enums.PaymentDataType;
import ua.com.cs.ifobs.mobile.core.model.enums.QueryKind;
import ua.com.cs.ifobs.mobile.core.model.enums.SignType;
import ua.com.cs.ifobs.mobile.core.utils.converter.TransferUniversalConverter;

public class CreditPaymentApiImpl extends ComponentBase implements CreditService {

    /**
     * Unboxed in preparePayment for card debits, so it must be non-null by then. When true, card
     * repayments get "#<card account>#" placed before their payment details.
     */
    @AddAccountToPaymentDetailsCredit
    public Boolean addAccountToDetails;

    /**
     * When true, creditList sends with sendWithRetries instead of sendAuthorized. It is unboxed,
     * so it must be set before creditList runs.
     */
    @RequestLongTimeOut
    public Boolean longTimeOut;

    /**
     * When false, an account debit makes preparePayment return null and sends
     * creditRepaymentConfirmation down its deal-transfer path. When true, both use the universal
     * transfer.
     */
    @RepaymentFromAccountTransferUniversal
    public Boolean repaymentFromAccount;

    /**
     * Read only on the deal-transfer path. False gives operation id "1". True gives "2" or "3",
     * depending on whether the paying account equals the credit's correspondent account.
     */
    @OperationIdByCorrAccountInCreditRepayment
    public Boolean operationIdByCorrAccount;

    /**
     * Holds the reply of the most recent document-number request. Each preparePayment that gets
     * that far replaces it, and the value stays after the call returns.
     */
    public GetPaymentDocumentNoResponse lastPaymentDocNoResponse;

    /**
     * Two providers yield TransferUniversalDTO. This one feeds preparePayment, while
     * transferUniversalProvider feeds the deal-transfer path of creditRepaymentConfirmation.
     */
    public Provider<TransferUniversalDTO> transferDtoProvider;
    public Provider<GetPaymentDocumentNoRequest> paymentDocNoRequestProvider;
    public Provider<PaymentResponse> paymentResponseProvider;
    public Provider<TransferUniversalDTO> transferUniversalProvider;
    public Provider<TransferUniversalDataDTO> transferDataProvider;
    public Provider<TransferUniversalDocumentDTO> transferDocumentProvider;
    public Provider<TransferDealRequest> transferDealRequestProvider;
    public Provider<CorrespondAccountDTO> correspondAccountProvider;
    public Provider<DocumentDetailRequest> documentDetailRequestProvider;

    /**
     * Only the first document decides the debit type, the details text and the document number.
     * Every document in the list then receives the same details and is converted into the
     * universal transfer sent as TRANSFER_UNIVERSAL. The list needs at least one entry. The first
     * document's details must be non-null unless the card prefix is added, because their length is
     * read.
     */
    @Override
    public PaymentResponse preparePayment(PreparePaymentRequest request, User user) {
        PaymentDocumentDTO paymentDocument = request.getDocumentDTOList().get(0);
        // An account debit with repaymentFromAccount false returns null before any server call, so
        // callers must cope with a null response.
        boolean doNothing = paymentDocument.getDebit() instanceof AccountPaymentDataDTO && !repaymentFromAccount;
        if (doNothing) {
            return null;
        }
        TransferUniversalDTO transferDTO = transferDtoProvider.get();
        transferDTO.setSignType(SignType.SMS.getType());
        // The query kind is copied from the request, whereas creditRepaymentConfirmation fixes it
        // to MAKE_TRANSFER.
        transferDTO.setQueryKind(request.getQueryKind().getKind());

        PaymentDocumentDTO firstPaymentDocument = request.getDocumentDTOList().get(0);
        // Clears the transaction date on the first document before conversion below; the other
        // documents keep theirs.
        firstPaymentDocument.setTransactionDate(null);

        PaymentDataDTO paymentDebit = firstPaymentDocument.getDebit();
        String paymentDetails = firstPaymentDocument.getPaymentDetails();

        // Stays null for card debits, so the document-number request then carries no account id.
        String accountId = null;
        if (paymentDebit instanceof AccountPaymentDataDTO) {
            accountId = ((AccountPaymentDataDTO) paymentDebit).getAccountId();
            transferDTO.setTransferType(TransferType.A2L.toString());
        } else if (paymentDebit instanceof CardPaymentDataDTO) {
            transferDTO.setTransferType(TransferType.C2L.toString());
            // Example: card account 26201234 with details "Loan repayment" gives "#26201234#Loan
            // repayment".
            if (addAccountToDetails) {
                CardPaymentDataDTO cardDebit = (CardPaymentDataDTO) paymentDebit;
                paymentDetails = "#" + cardDebit.getCardAccount() + "#" + firstPaymentDocument.getPaymentDetails();
            }
        }

        // The 160-character cap is applied after the card prefix, so a long prefix shortens the
        // original text. A 170-character string keeps its first 160.
        if (paymentDetails.length() > 160) {
            paymentDetails = paymentDetails.substring(0, 160);
        }

        //prepare and send payment document
        GetPaymentDocumentNoRequest getPaymentDocumentNoRequest = paymentDocNoRequestProvider.get();
        getPaymentDocumentNoRequest.setTransferType(transferDTO.getTransferType());
        getPaymentDocumentNoRequest.setAccountId(accountId);

        lastPaymentDocNoResponse = repository.sendAuthorized(user, ServiceMethod.GET_PAYMENT_DOCUMENT_NO, getPaymentDocumentNoRequest, GetPaymentDocumentNoResponseImpl.class);

        // The document number is fetched before the transfer is sent and is written only into the
        // first document of the list.
        String lastPaymentDocNo = lastPaymentDocNoResponse.getDocumentNo();
        request.getDocumentDTOList().get(0).setDocumentNo(lastPaymentDocNo);

        List<TransferUniversalDocumentDTO> documents = new ArrayList<>();
        for (PaymentDocumentDTO document : request.getDocumentDTOList()) {
            // Non-empty details, computed from the first document, overwrite each document's own
            // details. Empty text leaves every document as it was.
            if (!paymentDetails.isEmpty() && paymentDetails.length() > 0) {
                document.setPaymentDetails(paymentDetails);
            }
            // Conversion runs after the overwrite, so each converted document carries the capped,
            // prefixed details.
            documents.add(TransferUniversalConverter.createDocument(document));
        }
        transferDTO.setDocument(documents);

        PaymentResponse response = paymentResponseProvider.get();
        // The server's reply is what gets returned, not any locally built object.
        return repository.sendAuthorized(user, ServiceMethod.TRANSFER_UNIVERSAL, transferDTO, PaymentResponseImpl.class);
    }

    @Override
    public CreditListResponse creditList(CreditListRequest request, User user) {
        ServiceMethod method = ServiceMethod.CREDIT_LIST;
        CreditListResponse response;
        // Forces the deal type to CREDIT on the caller's request object before sending.
        request.setDealType("CREDIT");
        if (longTimeOut) {
            // Both branches deserialize into CreditListResponseImpl; only the sending call
            // differs.
            response = repository.sendWithRetries(user, method, request, CreditListResponseImpl.class, Integer.MAX_VALUE);
        } else {
            response = repository.sendAuthorized(user, method, request, CreditListResponseImpl.class);
        }
        // A missing list becomes an empty ArrayList, so callers can iterate without a null check.
        if (response.getList() == null) {
            response.setList(new ArrayList<CreditDTO>());
        }
        return response;
    }

    @Override
    public GetDealOperationPaymentDetailsResponse dealOperationPaymentDetails(GetDealOperationPaymentDetailsRequest detailsRequest, User user) {
        ServiceMethod method = ServiceMethod.GET_DEAL_OPERATION_PAYMENT_DETAILS;
        GetDealOperationPaymentDetailsResponse response = repository.sendAuthorized(user, method, detailsRequest, GetDealOperationPaymentDetailsResponseImpl.class);
        return response;
    }

    @Override
    public CreditAbsenceOfDebtResponse absenceOfDebt(CreditAbsenceOfDebtRequest request, User user) {
        ServiceMethod method = ServiceMethod.LOAN_DEBT_ABSENCE_CERTIFICATE;
        return repository.sendAuthorized(user, method, request, CreditAbsenceOfDebtResponse.class);
    }

    @Override
    public CreditHistoryResponse creditHistory(CreditHistoryRequest request, User user) {
        CreditHistoryResponse result = repository.sendAuthorized(user, ServiceMethod.CREDIT_HISTORY,
                request, CreditHistoryResponseImpl.class);
        // The currency comes from the request, not the server reply, and is set on each entry. The
        // list is iterated directly, so unlike creditList a null list is not replaced.
        for (CreditHistoryDTO dto : result.getList()) {
            dto.setCurrency(request.getCurrency());
        }
        return result;
    }

    @Override
    public CreditScheduleResponse creditSchedule(CreditScheduleRequest request, User user) {
        CreditScheduleResponse result = repository.sendAuthorized(user, ServiceMethod.CREDIT_SCHEDULE,
                request, CreditScheduleResponseImpl.class);
        // Same currency copy as creditHistory, applied to each schedule entry.
        for (CreditScheduleDTO dto : result.getList()) {
            dto.setCurrency(request.getCurrency());
        }
        return result;
    }

    /**
     * Two paths, chosen as in preparePayment. For an account debit with repaymentFromAccount
     * false, a TRANSFER_DEAL request is built from the credit and the paying account. The created
     * document is then fetched with DOCUMENT_INDIVIDUAL and rebuilt as a one-document
     * TransferUniversalDTO. Otherwise the caller's prepared TransferUniversalDTO is adjusted, sent
     * as TRANSFER_UNIVERSAL, and the server's version is returned.
     */
    @Override
    public TransferUniversalDTO creditRepaymentConfirmation(CreditRepaymentConfirmationDTO confirmationDTO, User user) {
        // True here selects the deal-transfer branch below, not an early exit.
        boolean doNothing = confirmationDTO.getPaymentDataDTO() instanceof AccountPaymentDataDTO && !repaymentFromAccount;
        if (doNothing) {
            // account repayment goes through a deal transfer, then the created document is read back
            TransferDealRequest repaymentRequest = transferDealRequestProvider.get();
            CreditDTO creditDTO = confirmationDTO.getCreditDTO();
            repaymentRequest.setType(PaymentDataType.CREDIT.name());
            repaymentRequest.setBranchId(creditDTO.getBranchId());
            repaymentRequest.setAgreementNo(creditDTO.getAgreementNo());
            repaymentRequest.setAgreementDate(creditDTO.getAgreementDate());
            repaymentRequest.setCurrency(creditDTO.getCurrency());
            repaymentRequest.setTransferType(TransferType.A2L.name());
            // operation id depends on whether the paying account is the credit's correspondent account
            if (operationIdByCorrAccount) {
                // Example: paying account 2600 against correspondent account 2600 gives "2", and
                // any other account gives "3". getAccountNo() must be non-null, since equals is
                // called on it.
                if (confirmationDTO.getPaymentDataDTO().getAccountNo().equals(confirmationDTO.getCreditDTO().getCorrAccountNo())) {
                    repaymentRequest.setOperationId("2");
                } else {
                    repaymentRequest.setOperationId("3");
                }
            } else {
                repaymentRequest.setOperationId("1");
            }
            repaymentRequest.setAgreementType(creditDTO.getAgreementType());

            CorrespondAccountDTO ca = correspondAccountProvider.get();
            // The cast cannot fail, because this branch is entered only for AccountPaymentDataDTO
            // debits; the value is held as AccountDTOImpl.
            AccountDTOImpl paymentDataDTO = (AccountPaymentDataDTO) confirmationDTO.getPaymentDataDTO();
            ca.setBranchId(paymentDataDTO.getBranchId());
            ca.setAccountNo(paymentDataDTO.getAccountNo());
            ca.setIban(paymentDataDTO.getIban());
            ca.setCurrency(paymentDataDTO.getCurrency());
            ca.setOwnerName(paymentDataDTO.getOwnerName());
            ca.setTaxId(paymentDataDTO.getOwnerTaxId());
            repaymentRequest.setCorrespondAccount(ca);
            repaymentRequest.setSignType(SignType.SMS.getType());
            repaymentRequest.setAmount(confirmationDTO.getAmount());
            repaymentRequest.setPaymentDetails(confirmationDTO.getPaymentDetails());

            // The deal transfer returns only the new document's id and type. Both are reused, in
            // the returned document and in the detail request that fetches the document's
            // contents.
            TransferDealResponse transferDealResponse = repository.sendAuthorized(user, ServiceMethod.TRANSFER_DEAL, repaymentRequest, TransferDealResponseImpl.class);
            TransferUniversalDTO transferUniversalDTO = transferUniversalProvider.get();
            List<TransferUniversalDocumentDTO> document = new ArrayList<>();

            TransferUniversalDocumentDTO documentDTO = transferDocumentProvider.get();
            documentDTO.setDocumentId(transferDealResponse.getDocumentId());
            documentDTO.setDocumentType(transferDealResponse.getDocumentType());

            DocumentDetailRequest request = documentDetailRequestProvider.get();
            request.setDocumentId(transferDealResponse.getDocumentId());
            request.setDocumentType(transferDealResponse.getDocumentType());

            ua.com.cs.ifobs.mobile.core.model.dto.document.individual.list.IndividualDocumentListResponse documentResponse = repository.sendAuthorized(user, ServiceMethod.DOCUMENT_INDIVIDUAL, request, ua.com.cs.ifobs.mobile.core.model.dto.document.individual.list.IndividualDocumentListResponse.class);
            // Only the first entry of the detail list is used; an empty list would throw
            // IndexOutOfBoundsException.
            IndividualDocumentDTO individualDocument = documentResponse.getList().get(0);

            TransferUniversalDataDTO debit = transferDataProvider.get();
            debit.setAccountNo(individualDocument.getDebitAccountNo());
            debit.setIban(individualDocument.getDebitIban());
            debit.setBranchId(individualDocument.getDebitBranchId());
            debit.setBranchDesc(individualDocument.getDebitBranchDesc());
            // The amount is turned into text with toString(), so it must be non-null in the
            // fetched document.
            documentDTO.setAmount(individualDocument.getAmount().toString());
            documentDTO.setCurrencyCode(individualDocument.getCurrency());
            documentDTO.setPaymentDetails(individualDocument.getPaymentDetails());
            documentDTO.setOrderDate(individualDocument.getOrderDate());
            // The credit side gets only IBAN and account number, while the debit side also carries
            // branch data.
            TransferUniversalDataDTO credit = transferDataProvider.get();
            credit.setIban(individualDocument.getCreditIban());
            credit.setAccountNo(individualDocument.getCreditAccountNo());

            // When the fetched document has no debit IBAN, the payer's IBAN from the confirmation
            // fills it.
            if (debit.getIban() == null) {
                debit.setIban(confirmationDTO.getPaymentDataDTO().getIban());
            }
            documentDTO.setDebit(debit);
            documentDTO.setCredit(credit);
            document.add(documentDTO);
            // On this path only the document list is set on the returned DTO; sign type, transfer
            // type and query kind are not set.
            transferUniversalDTO.setDocument(document);

            return transferUniversalDTO;

        } else {
            // This path edits the caller's TransferUniversalDTO in place.
            TransferUniversalDTO transferUniversalDTO = confirmationDTO.getTransferUniversalDTO();
            transferUniversalDTO.setSignType(SignType.SMS.getType());
            if (confirmationDTO.getPaymentDataDTO() instanceof AccountPaymentDataDTO) {
                transferUniversalDTO.setTransferType(TransferType.A2L.toString());
            } else {
                transferUniversalDTO.setTransferType(TransferType.C2L.toString());
            }
            // Query kind is fixed to MAKE_TRANSFER, whereas preparePayment copies it from its
            // request.
            transferUniversalDTO.setQueryKind(QueryKind.MAKE_TRANSFER.getKind());

            //prepare and send payment document
            for (int i = 0; i < transferUniversalDTO.getDocument().size(); i++) {
                TransferUniversalDocumentDTO documentDTO = transferUniversalDTO.getDocument().get(i);
                // A null sign becomes an empty string; an existing sign is kept.
                if (documentDTO.getSign() == null) {
                    documentDTO.setSign("");
                }
                // Every document gets the confirmation's payment details, without the
                // 160-character cap that preparePayment applies.
                documentDTO.setPaymentDetails(confirmationDTO.getPaymentDetails());
                documentDTO.setTransactionDate(null);
            }

            PaymentResponse paymentResponse = paymentResponseProvider.get();
            // The server reply replaces the provider's instance, so only the reply's
            // TransferUniversalDTO is returned.
            paymentResponse = repository.sendAuthorized(user, ServiceMethod.TRANSFER_UNIVERSAL, transferUniversalDTO, PaymentResponseImpl.class);

            List<TransferUniversalDocumentDTO> documentDTOList = paymentResponse.getTransferUniversalDTO().getDocument();
            for (TransferUniversalDocumentDTO documentDTO : documentDTOList) {
                // Fills a missing debit IBAN in each returned document with the payer's IBAN;
                // getDebit() must be non-null for every document.
                if (documentDTO.getDebit().getIban() == null) {
                    documentDTO.getDebit().setIban(confirmationDTO.getPaymentDataDTO().getIban());
                }
            }
            return paymentResponse.getTransferUniversalDTO();
        }
    }

}
