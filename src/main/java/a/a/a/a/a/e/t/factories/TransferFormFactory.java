package a.a.a.a.a.e.t.factories;

import q.a.a_2;
import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CorrespondAccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.TransferDealRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PaymentResponse;

/**
 * @see CreditPaymentApiImpl#CreditPaymentApiImpl()
 */
public final class TransferFormFactory implements m.b.c {

    private final a_2<WsClient> gateway;
    private final a_2<XmlSerializer> resourceReader;
    private final a_2<TransferUniversalDTO> transferUniversal;
    private final a_2<GetPaymentDocumentNoRequest> paymentDocumentRequest;
    private final a_2<PaymentResponse> paymentResponse;
    private final a_2<GetPaymentDocumentNoResponse> paymentDocumentResponse;
    private final a_2<TransferUniversalDataDTO> transferData;
    private final a_2<TransferUniversalDocumentDTO> transferDocument;
    private final a_2<TransferDealRequest> dealRequest;
    private final a_2<CorrespondAccountDTO> correspondAccount;
    private final a_2<DocumentDetailRequest> documentDetailRequest;

    private final a_2<Boolean> showCardsFlag;
    private final a_2<Boolean> fullAccessFlag;
    private final a_2<Boolean> cardsOnlyFlag;
    private final a_2<Boolean> confirmFlag;

    /**
     * Arguments are bound by position. The four Boolean holders share one type, so swapping two of
     * them still compiles but silently changes which setting each one drives.
     */
    public TransferFormFactory(final a_2<WsClient> gateway,
                               final a_2<XmlSerializer> resourceReader,
                               final a_2<TransferUniversalDTO> transferUniversal,
                               final a_2<GetPaymentDocumentNoRequest> paymentDocumentRequest,
                               final a_2<PaymentResponse> paymentResponse,
                               final a_2<GetPaymentDocumentNoResponse> paymentDocumentResponse,
                               final a_2<TransferUniversalDataDTO> transferData,
                               final a_2<TransferUniversalDocumentDTO> transferDocument,
                               final a_2<TransferDealRequest> dealRequest,
                               final a_2<CorrespondAccountDTO> correspondAccount,
                               final a_2<DocumentDetailRequest> documentDetailRequest,
                               final a_2<Boolean> showCardsFlag,
                               final a_2<Boolean> fullAccessFlag,
                               final a_2<Boolean> cardsOnlyFlag,
                               final a_2<Boolean> confirmFlag) {
        super();
        this.gateway = gateway;
        this.resourceReader = resourceReader;
        this.transferUniversal = transferUniversal;
        this.paymentDocumentRequest = paymentDocumentRequest;
        this.paymentResponse = paymentResponse;
        this.paymentDocumentResponse = paymentDocumentResponse;
        this.transferData = transferData;
        this.transferDocument = transferDocument;
        this.dealRequest = dealRequest;
        this.correspondAccount = correspondAccount;
        this.documentDetailRequest = documentDetailRequest;
        this.showCardsFlag = showCardsFlag;
        this.fullAccessFlag = fullAccessFlag;
        this.cardsOnlyFlag = cardsOnlyFlag;
        this.confirmFlag = confirmFlag;
    }

    @Override
    public Object get() {
        // Each call builds a new, separate instance; nothing is cached between calls.
        final CreditPaymentApiImpl instance = new CreditPaymentApiImpl();
        // These two are resolved now, so the instance keeps the values obtained at build time, not
        // the holders.
        instance.repository = gateway.get();
        instance.resultHandler = resourceReader.get();
        // The same holder feeds both transferDtoProvider and transferUniversalProvider below.
        instance.transferDtoProvider = transferUniversal;
        instance.paymentDocNoRequestProvider = paymentDocumentRequest;
        instance.paymentResponseProvider = paymentResponse;
        // Resolved once, so this instance keeps one response object for its whole lifetime, while
        // the request holders are passed through for the instance to call later.
        instance.lastPaymentDocNoResponse = paymentDocumentResponse.get();
        instance.transferUniversalProvider = transferUniversal;
        instance.transferDataProvider = transferData;
        instance.transferDocumentProvider = transferDocument;
        instance.transferDealRequestProvider = dealRequest;
        instance.correspondAccountProvider = correspondAccount;
        instance.documentDetailRequestProvider = documentDetailRequest;
        // Holder names do not match the fields they set; the pairing below is what counts, e.g.
        // confirmFlag sets operationIdByCorrAccount. Each flag is read once, here.
        instance.addAccountToDetails = showCardsFlag.get();
        instance.longTimeOut = fullAccessFlag.get();
        instance.repaymentFromAccount = cardsOnlyFlag.get();
        instance.operationIdByCorrAccount = confirmFlag.get();
        return instance;
    }

}
