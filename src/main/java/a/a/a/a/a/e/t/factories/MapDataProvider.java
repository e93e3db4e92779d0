/*
 * Dagger factory that assembles a BankNewsService from fifteen providers. Five of them (client,
 * serializer, the two Boolean flags and DeviceInfo) are resolved once per get() and stored as
 * values. Nine DTO providers are handed over unresolved, so the service can request objects later.
 * Provider names do not match the service fields they feed, so the assignments in get() are the
 * reference for which input goes where.
 */
package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import app.ws.packet.DeviceInfo;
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

/**
 * Builds a fresh BankNewsService on every get(). depositOperationProvider is held here but not
 * handed to the service.
 */
public final class MapDataProvider implements dagger.internal.Factory {

    /**
     * Resolved into the service's repository field on every get(); client below goes into
     * resultHandler the same way.
     */
    public final javax.inject.Provider<WsClient> context;
    public final javax.inject.Provider<XmlSerializer> client;
    /**
     * This provider and the others through cardOperationProvider are passed to the service
     * unresolved, so the service decides when and how often to obtain these DTOs.
     */
    public final javax.inject.Provider<PoiDTO> poiProvider;
    public final javax.inject.Provider<MarkerListResponse> markerListProvider;
    public final javax.inject.Provider<SelectFullRegionGroupBillerDataResponse> regionGroupBillerProvider;
    public final javax.inject.Provider<AccountOperationMapResponse> accountOperationProvider;
    public final javax.inject.Provider<UpbsBillerDetailsMapResponse> billerDetailsProvider;
    public final javax.inject.Provider<UpbsGetBillsMapResponse> billsProvider;
    public final javax.inject.Provider<CardOperationLogMapResponse> cardOperationLogProvider;
    public final javax.inject.Provider<SelectAvailableCurrencyListResponse> currencyListProvider;
    public final javax.inject.Provider<CardOperationMapResponse> cardOperationProvider;
    public final javax.inject.Provider<CheckDepositOperationDataResponse> depositOperationProvider;
    /**
     * Both flags are unboxed with booleanValue(), so a provider returning null makes get() throw
     * NullPointerException.
     */
    public final javax.inject.Provider<Boolean> showBalances;
    public final javax.inject.Provider<Boolean> showCards;
    /**
     * Resolved once per get() into the service's localeHolder field.
     */
    public final javax.inject.Provider<DeviceInfo> preferenceStore;

    /**
     * Parameter order must match the order in which the Dagger component passes providers. The two
     * Boolean providers have the same type, so swapping them would compile and silently exchange
     * the flags.
     */
    public MapDataProvider(javax.inject.Provider<WsClient> context, javax.inject.Provider<XmlSerializer> client, javax.inject.Provider<PoiDTO> poiProvider, javax.inject.Provider<MarkerListResponse> markerListProvider, javax.inject.Provider<SelectFullRegionGroupBillerDataResponse> regionGroupBillerProvider, javax.inject.Provider<AccountOperationMapResponse> accountOperationProvider, javax.inject.Provider<UpbsBillerDetailsMapResponse> billerDetailsProvider, javax.inject.Provider<UpbsGetBillsMapResponse> billsProvider, javax.inject.Provider<CardOperationLogMapResponse> cardOperationLogProvider, javax.inject.Provider<SelectAvailableCurrencyListResponse> currencyListProvider, javax.inject.Provider<CardOperationMapResponse> cardOperationProvider, javax.inject.Provider<CheckDepositOperationDataResponse> depositOperationProvider, javax.inject.Provider<Boolean> showBalances, javax.inject.Provider<Boolean> showCards, javax.inject.Provider<DeviceInfo> preferenceStore) {
        this.context = context;
        this.client = client;
        this.poiProvider = poiProvider;
        this.markerListProvider = markerListProvider;
        this.regionGroupBillerProvider = regionGroupBillerProvider;
        this.accountOperationProvider = accountOperationProvider;
        this.billerDetailsProvider = billerDetailsProvider;
        this.billsProvider = billsProvider;
        this.cardOperationLogProvider = cardOperationLogProvider;
        this.currencyListProvider = currencyListProvider;
        this.cardOperationProvider = cardOperationProvider;
        this.depositOperationProvider = depositOperationProvider;
        this.showBalances = showBalances;
        this.showCards = showCards;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public Object get() {
        // A new service is created per call, so instances built here share only what the providers
        // themselves return.
        BankNewsService service = new BankNewsService();
        service.repository = context.get();
        service.resultHandler = client.get();
        // Passing the provider itself, not get(), leaves each PoiDTO creation to the service.
        service.poiFactory = poiProvider;
        service.markerListFactory = markerListProvider;
        service.regionGroupFactory = regionGroupBillerProvider;
        service.accountOperationMapFactory = accountOperationProvider;
        service.upbsBillerDetailsMapFactory = billerDetailsProvider;
        service.upbsGetBillsMapFactory = billsProvider;
        service.cardOperationLogMapFactory = cardOperationLogProvider;
        service.availableCurrencyListFactory = currencyListProvider;
        service.cardOperationMapFactory = cardOperationProvider;
        // showBalances feeds loginWithConfirmation and showCards feeds onlyCardUpbsPayment. The
        // names differ, so check this mapping before changing either binding.
        service.loginWithConfirmation = showBalances.get().booleanValue();
        service.onlyCardUpbsPayment = showCards.get().booleanValue();
        service.localeHolder = preferenceStore.get();
        return service;
    }
}
