package a.a.a.a.a.e.t.factories;

import q.a.a_2;
import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import app.service.AccountService;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.transit.TransitAccountRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.data.CheckDepositOperationDataResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.operation.PrepareDepositOperationResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositTypeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositWithTermsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoResponse;

/**
 * @see DepositServiceImpl#DepositServiceImpl()
 */
public final class DepositScreenFactory implements m.b.c {

    private final a_2<WsClient> gateway;
    private final a_2<XmlSerializer> resourceReader;
    private final a_2<DepositWithTermsResponse> depositWithTermsProvider;
    private final a_2<DepositTypeRequest> depositTypeRequestProvider;
    private final a_2<TransitAccountRequest> transitAccountRequestProvider;
    private final a_2<CheckDepositOperationDataResponse> checkDepositDataProvider;
    private final a_2<CardListResponse> cardListResponseProvider;
    private final a_2<AccountListResponse> accountListResponseProvider;
    private final a_2<DepositListResponse> depositListResponseProvider;
    private final a_2<PrepareDepositOperationResponse> prepareDepositResponseProvider;
    private final a_2<AccountListRequest> accountListRequestProvider;
    private final a_2<CardListRequest> cardListRequestProvider;
    private final a_2<DepositListRequest> depositListRequestProvider;
    private final a_2<GetPaymentDocumentNoResponse> paymentDocumentResponseProvider;
    private final a_2<TransferUniversalDataDTO> transferDataProvider;
    private final a_2<TransferUniversalDocumentDTO> transferDocumentProvider;
    private final a_2<TransferUniversalDTO> transferUniversalProvider;
    private final a_2<GetPaymentDocumentNoRequest> paymentDocumentRequestProvider;
    private final a_2<AccountService> accountServiceProvider;

    /**
     * The only Boolean holder; its value ends up in longTimeOut, read once per built instance.
     */
    private final a_2<Boolean> enableFlag;

    /**
     * Arguments are bound by position. Every holder here has its own type argument, so a
     * misordered pair fails to compile instead of wiring the wrong object.
     */
    public DepositScreenFactory(final a_2<WsClient> gateway,
                                final a_2<XmlSerializer> resourceReader,
                                final a_2<DepositWithTermsResponse> depositWithTermsProvider,
                                final a_2<DepositTypeRequest> depositTypeRequestProvider,
                                final a_2<TransitAccountRequest> transitAccountRequestProvider,
                                final a_2<CheckDepositOperationDataResponse> checkDepositDataProvider,
                                final a_2<CardListResponse> cardListResponseProvider,
                                final a_2<AccountListResponse> accountListResponseProvider,
                                final a_2<DepositListResponse> depositListResponseProvider,
                                final a_2<PrepareDepositOperationResponse> prepareDepositResponseProvider,
                                final a_2<AccountListRequest> accountListRequestProvider,
                                final a_2<CardListRequest> cardListRequestProvider,
                                final a_2<DepositListRequest> depositListRequestProvider,
                                final a_2<GetPaymentDocumentNoResponse> paymentDocumentResponseProvider,
                                final a_2<TransferUniversalDataDTO> transferDataProvider,
                                final a_2<TransferUniversalDocumentDTO> transferDocumentProvider,
                                final a_2<TransferUniversalDTO> transferUniversalProvider,
                                final a_2<GetPaymentDocumentNoRequest> paymentDocumentRequestProvider,
                                final a_2<AccountService> accountServiceProvider,
                                final a_2<Boolean> enableFlag) {
        super();
        this.gateway = gateway;
        this.resourceReader = resourceReader;
        this.depositWithTermsProvider = depositWithTermsProvider;
        this.depositTypeRequestProvider = depositTypeRequestProvider;
        this.transitAccountRequestProvider = transitAccountRequestProvider;
        this.checkDepositDataProvider = checkDepositDataProvider;
        this.cardListResponseProvider = cardListResponseProvider;
        this.accountListResponseProvider = accountListResponseProvider;
        this.depositListResponseProvider = depositListResponseProvider;
        this.prepareDepositResponseProvider = prepareDepositResponseProvider;
        this.accountListRequestProvider = accountListRequestProvider;
        this.cardListRequestProvider = cardListRequestProvider;
        this.depositListRequestProvider = depositListRequestProvider;
        this.paymentDocumentResponseProvider = paymentDocumentResponseProvider;
        this.transferDataProvider = transferDataProvider;
        this.transferDocumentProvider = transferDocumentProvider;
        this.transferUniversalProvider = transferUniversalProvider;
        this.paymentDocumentRequestProvider = paymentDocumentRequestProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.enableFlag = enableFlag;
    }

    @Override
    public Object get() {
        // Every call builds and fills a new DepositServiceImpl; nothing is shared between calls
        // except what the holders themselves hand out.
        final DepositServiceImpl instance = new DepositServiceImpl();
        instance.repository = gateway.get();
        instance.resultHandler = resourceReader.get();
        // These three are passed as holders, including the with-terms response, unlike the other
        // responses below, which are resolved at build time.
        instance.depositWithTermsResponseProvider = depositWithTermsProvider;
        instance.depositTypeRequestProvider = depositTypeRequestProvider;
        instance.transitAccountRequestProvider = transitAccountRequestProvider;
        // Resolved here, so each instance keeps the response objects obtained when it was built
        // and reuses them across its calls.
        instance.checkOperationDataResponse = checkDepositDataProvider.get();
        instance.cardListResponse = cardListResponseProvider.get();
        instance.accountListResponse = accountListResponseProvider.get();
        instance.depositListResponse = depositListResponseProvider.get();
        instance.prepareOperationResponse = prepareDepositResponseProvider.get();
        // Request holders are passed through so the service can call get() on them per request.
        instance.accountListRequestProvider = accountListRequestProvider;
        instance.cardListRequestProvider = cardListRequestProvider;
        instance.depositListRequestProvider = depositListRequestProvider;
        // get() is called a second time on the same holder used for prepareOperationResponse;
        // whether both fields end up as one object depends on that holder.
        instance.lastPrepareResponse = prepareDepositResponseProvider.get();
        instance.paymentDocumentNoResponse = paymentDocumentResponseProvider.get();
        // The transfer and payment-document holders are handed over unresolved, like the request
        // holders above.
        instance.transferDataProvider = transferDataProvider;
        instance.transferDocumentProvider = transferDocumentProvider;
        instance.transferUniversalProvider = transferUniversalProvider;
        instance.paymentDocumentNoRequestProvider = paymentDocumentRequestProvider;
        // AccountService is resolved once and kept for this instance's lifetime.
        instance.accountService = accountServiceProvider.get();
        instance.longTimeOut = enableFlag.get();
        return instance;
    }

}
