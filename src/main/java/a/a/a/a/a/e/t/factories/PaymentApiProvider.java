/*
 * Dagger factory that builds a new DemoServiceImpl on each get() and wires in its dependencies.
 * The WsClient, XmlSerializer, two Boolean settings and a DeviceInfo are resolved once per service
 * instance. The response providers are handed over as providers, so the service can draw objects
 * from them when it needs them. The constructor's positional order must match the order in which
 * the component passes providers, and several fields here reach service fields under different
 * names.
 */
package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import app.ws.packet.DeviceInfo;
import dagger.internal.Factory;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationMapResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationMapResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.currency.SelectAvailableCurrencyListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.data.CheckDepositOperationDataResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectFullRegionGroupBillerDataResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.CardOperationLogMapResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillerDetailsMapResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetBillsMapResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerListResponse;

public final class PaymentApiProvider implements Factory {

    public final Provider<WsClient> sessionProvider;
    public final Provider<PoiDTO> poiProvider;
    public final Provider<MarkerListResponse> markerListProvider;
    public final Provider<SelectFullRegionGroupBillerDataResponse> regionGroupBillerProvider;
    public final Provider<AccountOperationMapResponse> accountOperationMapProvider;
    public final Provider<UpbsBillerDetailsMapResponse> upbsBillerDetailsProvider;
    public final Provider<UpbsGetBillsMapResponse> upbsGetBillsProvider;
    public final Provider<CardOperationLogMapResponse> cardOperationLogProvider;
    public final Provider<SelectAvailableCurrencyListResponse> currencyListProvider;
    public final Provider<CardOperationMapResponse> cardOperationMapProvider;
    public final Provider<CheckDepositOperationDataResponse> depositOperationDataProvider;
    /**
     * Supplies the DeviceInfo that get() assigns to the service's localeHolder.
     */
    public final Provider<DeviceInfo> paymentTypeProvider;
    /**
     * Filled from the 14th constructor argument; its value ends up in onlyCardUpbsPayment.
     */
    public final Provider<Boolean> useAccountTransferProvider;
    /**
     * Filled from the 13th constructor argument; its value ends up in loginWithConfirmation.
     */
    public final Provider<Boolean> useLongTimeOutProvider;
    public final Provider<XmlSerializer> settingsProvider;

    /**
     * Positions 13 and 14 are both Provider<Boolean>, so the compiler cannot catch a swap between
     * them. The 13th becomes useLongTimeOutProvider and the 14th becomes
     * useAccountTransferProvider.
     */
    public PaymentApiProvider(Provider<WsClient> provider,
                              Provider<XmlSerializer> provider2,
                              Provider<PoiDTO> provider3,
                              Provider<MarkerListResponse> provider4,
                              Provider<SelectFullRegionGroupBillerDataResponse> provider5,
                              Provider<AccountOperationMapResponse> provider6,
                              Provider<UpbsBillerDetailsMapResponse> provider7,
                              Provider<UpbsGetBillsMapResponse> provider8,
                              Provider<CardOperationLogMapResponse> provider9,
                              Provider<SelectAvailableCurrencyListResponse> provider10,
                              Provider<CardOperationMapResponse> provider11,
                              Provider<CheckDepositOperationDataResponse> provider12,
                              Provider<Boolean> provider13,
                              Provider<Boolean> provider14,
                              Provider<DeviceInfo> provider15) {
        sessionProvider = provider;
        settingsProvider = provider2;
        poiProvider = provider3;
        markerListProvider = provider4;
        regionGroupBillerProvider = provider5;
        accountOperationMapProvider = provider6;
        upbsBillerDetailsProvider = provider7;
        upbsGetBillsProvider = provider8;
        cardOperationLogProvider = provider9;
        currencyListProvider = provider10;
        cardOperationMapProvider = provider11;
        depositOperationDataProvider = provider12;
        useLongTimeOutProvider = provider13;
        useAccountTransferProvider = provider14;
        paymentTypeProvider = provider15;
    }

    @Override
    public Object get() {
        // Each get() creates a new service; nothing is cached between calls.
        DemoServiceImpl service = new DemoServiceImpl();
        service.repository = sessionProvider.get();
        service.resultHandler = settingsProvider.get();
        // These response providers are passed unresolved, so the service obtains instances when it
        // uses them rather than at construction.
        service.poiFactory = poiProvider;
        service.markerListFactory = markerListProvider;
        service.regionGroupFactory = regionGroupBillerProvider;
        service.accountOperationMapFactory = accountOperationMapProvider;
        service.upbsBillerDetailsMapFactory = upbsBillerDetailsProvider;
        service.upbsGetBillsMapFactory = upbsGetBillsProvider;
        service.cardOperationLogMapFactory = cardOperationLogProvider;
        service.availableCurrencyListFactory = currencyListProvider;
        service.cardOperationMapFactory = cardOperationMapProvider;
        // The Booleans and the DeviceInfo are resolved now, so their values are fixed for the life
        // of this service instance.
        service.loginWithConfirmation = useLongTimeOutProvider.get();
        service.onlyCardUpbsPayment = useAccountTransferProvider.get();
        service.localeHolder = paymentTypeProvider.get();
        return service;
    }
}
