/*
 * Creates CreditPaymentApiImpl instances for Dagger by filling the service's fields after a
 * no-argument construction. Each get() resolves the client, the serializer, the document-number
 * response holder and four Boolean flags once. The DTO and request providers are passed through,
 * so the service draws objects when it needs them. The transferUniversal provider feeds two
 * service fields.
 */
package a.a.a.a.a.e.t.factories;

import javax.inject.Provider;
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
public final class TransferFormFactory implements dagger.internal.Factory {

    private final Provider<WsClient> gateway;
    private final Provider<XmlSerializer> resourceReader;
    /**
     * Handed to both transferDtoProvider and transferUniversalProvider in get(), so both fields
     * draw from the same provider.
     */
    private final Provider<TransferUniversalDTO> transferUniversal;
    private final Provider<GetPaymentDocumentNoRequest> paymentDocumentRequest;
    private final Provider<PaymentResponse> paymentResponse;
    /**
     * The only DTO provider resolved in get(); its object becomes lastPaymentDocNoResponse.
     */
    private final Provider<GetPaymentDocumentNoResponse> paymentDocumentResponse;
    private final Provider<TransferUniversalDataDTO> transferData;
    private final Provider<TransferUniversalDocumentDTO> transferDocument;
    private final Provider<TransferDealRequest> dealRequest;
    private final Provider<CorrespondAccountDTO> correspondAccount;
    private final Provider<DocumentDetailRequest> documentDetailRequest;

    /**
     * The four flags share one type, so only their position decides where each value lands. The
     * 12th to 15th constructor arguments feed addAccountToDetails, longTimeOut,
     * repaymentFromAccount and operationIdByCorrAccount, in that order, and swapping two of them
     * still compiles.
     */
    private final Provider<Boolean> showCardsFlag;
    private final Provider<Boolean> fullAccessFlag;
    private final Provider<Boolean> cardsOnlyFlag;
    private final Provider<Boolean> confirmFlag;

    /**
     * Storing the providers creates nothing; all resolution happens in get().
     */
    public TransferFormFactory(final Provider<WsClient> gateway,
                               final Provider<XmlSerializer> resourceReader,
                               final Provider<TransferUniversalDTO> transferUniversal,
                               final Provider<GetPaymentDocumentNoRequest> paymentDocumentRequest,
                               final Provider<PaymentResponse> paymentResponse,
                               final Provider<GetPaymentDocumentNoResponse> paymentDocumentResponse,
                               final Provider<TransferUniversalDataDTO> transferData,
                               final Provider<TransferUniversalDocumentDTO> transferDocument,
                               final Provider<TransferDealRequest> dealRequest,
                               final Provider<CorrespondAccountDTO> correspondAccount,
                               final Provider<DocumentDetailRequest> documentDetailRequest,
                               final Provider<Boolean> showCardsFlag,
                               final Provider<Boolean> fullAccessFlag,
                               final Provider<Boolean> cardsOnlyFlag,
                               final Provider<Boolean> confirmFlag) {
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
        // A new service per call; resolved values are not shared between services unless the
        // providers return shared instances.
        final CreditPaymentApiImpl instance = new CreditPaymentApiImpl();
        instance.repository = gateway.get();
        instance.resultHandler = resourceReader.get();
        instance.transferDtoProvider = transferUniversal;
        instance.paymentDocNoRequestProvider = paymentDocumentRequest;
        instance.paymentResponseProvider = paymentResponse;
        instance.lastPaymentDocNoResponse = paymentDocumentResponse.get();
        instance.transferUniversalProvider = transferUniversal;
        instance.transferDataProvider = transferData;
        instance.transferDocumentProvider = transferDocument;
        instance.transferDealRequestProvider = dealRequest;
        instance.correspondAccountProvider = correspondAccount;
        instance.documentDetailRequestProvider = documentDetailRequest;
        // Each flag is sampled once here and stays fixed for this service, even if its provider
        // later yields another value.
        instance.addAccountToDetails = showCardsFlag.get();
        instance.longTimeOut = fullAccessFlag.get();
        instance.repaymentFromAccount = cardsOnlyFlag.get();
        instance.operationIdByCorrAccount = confirmFlag.get();
        return instance;
    }

}
