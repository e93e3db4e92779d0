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
 * Builds a fresh MapResponseService on every get(). depositOperationProvider is held here but not
 * handed to the service.
 */
public final class MapDataProvider implements m.b.c {

    public final q.a.a_2<WsClient> context;
    public final q.a.a_2<XmlSerializer> client;
    public final q.a.a_2<PoiDTO> poiProvider;
    public final q.a.a_2<MarkerListResponse> markerListProvider;
    public final q.a.a_2<SelectFullRegionGroupBillerDataResponse> regionGroupBillerProvider;
    public final q.a.a_2<AccountOperationMapResponse> accountOperationProvider;
    public final q.a.a_2<UpbsBillerDetailsMapResponse> billerDetailsProvider;
    public final q.a.a_2<UpbsGetBillsMapResponse> billsProvider;
    public final q.a.a_2<CardOperationLogMapResponse> cardOperationLogProvider;
    public final q.a.a_2<SelectAvailableCurrencyListResponse> currencyListProvider;
    public final q.a.a_2<CardOperationMapResponse> cardOperationProvider;
    public final q.a.a_2<CheckDepositOperationDataResponse> depositOperationProvider;
    public final q.a.a_2<Boolean> showBalances;
    public final q.a.a_2<Boolean> showCards;
    public final q.a.a_2<DeviceInfo> preferenceStore;

    /**
     * Fields are stored as given; nothing is resolved until get() runs.
     */
    public MapDataProvider(q.a.a_2<WsClient> context, q.a.a_2<XmlSerializer> client, q.a.a_2<PoiDTO> poiProvider, q.a.a_2<MarkerListResponse> markerListProvider, q.a.a_2<SelectFullRegionGroupBillerDataResponse> regionGroupBillerProvider, q.a.a_2<AccountOperationMapResponse> accountOperationProvider, q.a.a_2<UpbsBillerDetailsMapResponse> billerDetailsProvider, q.a.a_2<UpbsGetBillsMapResponse> billsProvider, q.a.a_2<CardOperationLogMapResponse> cardOperationLogProvider, q.a.a_2<SelectAvailableCurrencyListResponse> currencyListProvider, q.a.a_2<CardOperationMapResponse> cardOperationProvider, q.a.a_2<CheckDepositOperationDataResponse> depositOperationProvider, q.a.a_2<Boolean> showBalances, q.a.a_2<Boolean> showCards, q.a.a_2<DeviceInfo> preferenceStore) {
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
        // Each call returns a new service instance, so state set on one is not seen by another.
        MapResponseService service = new MapResponseService();
        // wsClient, xmlSerializer and deviceInfo are resolved once here and fixed for this
        // service's life.
        service.wsClient = context.get();
        service.xmlSerializer = client.get();
        // These are passed through unresolved, so the service decides when and how often to call
        // get() on them.
        service.poiProvider = poiProvider;
        service.markerListProvider = markerListProvider;
        service.regionGroupBillerProvider = regionGroupBillerProvider;
        service.accountOperationProvider = accountOperationProvider;
        service.billerDetailsProvider = billerDetailsProvider;
        service.billsProvider = billsProvider;
        service.cardOperationLogProvider = cardOperationLogProvider;
        service.currencyListProvider = currencyListProvider;
        service.cardOperationProvider = cardOperationProvider;
        // booleanValue() unboxes the result, so a null Boolean here throws NullPointerException
        // and no service is returned.
        service.showBalances = showBalances.get().booleanValue();
        service.showCards = showCards.get().booleanValue();
        // The DeviceInfo comes from the field named preferenceStore.
        service.deviceInfo = preferenceStore.get();
        return service;
    }
}
