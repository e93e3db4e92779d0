/*
 * Creates DepositServiceImpl instances for Dagger by filling the service's fields after a
 * no-argument construction. The factory holds twenty providers. In get(), some are resolved at
 * once, so the new service keeps those objects for its whole life: the client, the serializer, the
 * account service, several response holders and one flag. The request and transfer DTO providers
 * are handed over unresolved, so the service can draw objects as it needs them. Each get() returns
 * a new service, and services from one factory share only what the providers themselves share.
 */
package a.a.a.a.a.e.t.factories;

import javax.inject.Provider;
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
public final class DepositScreenFactory implements dagger.internal.Factory {

    /**
     * gateway and resourceReader are resolved into the service's inherited repository and
     * resultHandler fields.
     */
    private final Provider<WsClient> gateway;
    private final Provider<XmlSerializer> resourceReader;
    /**
     * Passed on unresolved, like depositTypeRequestProvider and transitAccountRequestProvider
     * below, so the service asks for objects only when it needs them.
     */
    private final Provider<DepositWithTermsResponse> depositWithTermsProvider;
    private final Provider<DepositTypeRequest> depositTypeRequestProvider;
    private final Provider<TransitAccountRequest> transitAccountRequestProvider;
    /**
     * Resolved in get(); this and the next four providers each yield one response object that the
     * service keeps and reuses.
     */
    private final Provider<CheckDepositOperationDataResponse> checkDepositDataProvider;
    private final Provider<CardListResponse> cardListResponseProvider;
    private final Provider<AccountListResponse> accountListResponseProvider;
    private final Provider<DepositListResponse> depositListResponseProvider;
    /**
     * Called twice in get(), for prepareOperationResponse and lastPrepareResponse. Whether the two
     * fields hold one object or two depends on how this provider is bound.
     */
    private final Provider<PrepareDepositOperationResponse> prepareDepositResponseProvider;
    /**
     * The three list-request providers are passed through unresolved.
     */
    private final Provider<AccountListRequest> accountListRequestProvider;
    private final Provider<CardListRequest> cardListRequestProvider;
    private final Provider<DepositListRequest> depositListRequestProvider;
    /**
     * Resolved once, into paymentDocumentNoResponse.
     */
    private final Provider<GetPaymentDocumentNoResponse> paymentDocumentResponseProvider;
    /**
     * These four transfer and document-number providers are passed through unresolved.
     */
    private final Provider<TransferUniversalDataDTO> transferDataProvider;
    private final Provider<TransferUniversalDocumentDTO> transferDocumentProvider;
    private final Provider<TransferUniversalDTO> transferUniversalProvider;
    private final Provider<GetPaymentDocumentNoRequest> paymentDocumentRequestProvider;
    /**
     * Resolved once, so the service holds a single AccountService for its lifetime.
     */
    private final Provider<AccountService> accountServiceProvider;

    /**
     * Its value is read once per get() and stored in the service's longTimeOut field.
     */
    private final Provider<Boolean> enableFlag;

    /**
     * Each parameter is only stored; building the factory creates no objects, and all resolution
     * waits until get().
     */
    public DepositScreenFactory(final Provider<WsClient> gateway,
                                final Provider<XmlSerializer> resourceReader,
                                final Provider<DepositWithTermsResponse> depositWithTermsProvider,
                                final Provider<DepositTypeRequest> depositTypeRequestProvider,
                                final Provider<TransitAccountRequest> transitAccountRequestProvider,
                                final Provider<CheckDepositOperationDataResponse> checkDepositDataProvider,
                                final Provider<CardListResponse> cardListResponseProvider,
                                final Provider<AccountListResponse> accountListResponseProvider,
                                final Provider<DepositListResponse> depositListResponseProvider,
                                final Provider<PrepareDepositOperationResponse> prepareDepositResponseProvider,
                                final Provider<AccountListRequest> accountListRequestProvider,
                                final Provider<CardListRequest> cardListRequestProvider,
                                final Provider<DepositListRequest> depositListRequestProvider,
                                final Provider<GetPaymentDocumentNoResponse> paymentDocumentResponseProvider,
                                final Provider<TransferUniversalDataDTO> transferDataProvider,
                                final Provider<TransferUniversalDocumentDTO> transferDocumentProvider,
                                final Provider<TransferUniversalDTO> transferUniversalProvider,
                                final Provider<GetPaymentDocumentNoRequest> paymentDocumentRequestProvider,
                                final Provider<AccountService> accountServiceProvider,
                                final Provider<Boolean> enableFlag) {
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
        // A new service is built on every call, so services never share the resolved response
        // objects unless the providers themselves return shared instances.
        final DepositServiceImpl instance = new DepositServiceImpl();
        instance.repository = gateway.get();
        instance.resultHandler = resourceReader.get();
        instance.depositWithTermsResponseProvider = depositWithTermsProvider;
        instance.depositTypeRequestProvider = depositTypeRequestProvider;
        instance.transitAccountRequestProvider = transitAccountRequestProvider;
        // Resolving here, not inside the service, fixes these objects at the moment the service is
        // created.
        instance.checkOperationDataResponse = checkDepositDataProvider.get();
        instance.cardListResponse = cardListResponseProvider.get();
        instance.accountListResponse = accountListResponseProvider.get();
        instance.depositListResponse = depositListResponseProvider.get();
        instance.prepareOperationResponse = prepareDepositResponseProvider.get();
        instance.accountListRequestProvider = accountListRequestProvider;
        instance.cardListRequestProvider = cardListRequestProvider;
        instance.depositListRequestProvider = depositListRequestProvider;
        instance.lastPrepareResponse = prepareDepositResponseProvider.get();
        instance.paymentDocumentNoResponse = paymentDocumentResponseProvider.get();
        instance.transferDataProvider = transferDataProvider;
        instance.transferDocumentProvider = transferDocumentProvider;
        instance.transferUniversalProvider = transferUniversalProvider;
        instance.paymentDocumentNoRequestProvider = paymentDocumentRequestProvider;
        instance.accountService = accountServiceProvider.get();
        // The flag is sampled once; a provider that later returns another value does not affect
        // services already built.
        instance.longTimeOut = enableFlag.get();
        return instance;
    }

}
