package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.CityListDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerListResponse;

/**
 * Every get() wires a new MapDataService. Dependencies other than poiProvider are resolved once
 * per service.
 */
public final class MapDataServiceProvider implements m.b.c {
    public final q.a.a_2<WsClient> context;
    public final q.a.a_2<XmlSerializer> client;
    public final q.a.a_2<MarkerListResponse> markerListProvider;
    public final q.a.a_2<PoiDTO> poiProvider;
    public final q.a.a_2<CityListDTO> cityListProvider;

    public MapDataServiceProvider(q.a.a_2<WsClient> context, q.a.a_2<XmlSerializer> client, q.a.a_2<MarkerListResponse> markerListProvider, q.a.a_2<PoiDTO> poiProvider, q.a.a_2<CityListDTO> cityListProvider) {
        this.context = context;
        this.client = client;
        this.markerListProvider = markerListProvider;
        this.poiProvider = poiProvider;
        this.cityListProvider = cityListProvider;
    }

    /**
     * Static factory equal to calling the constructor directly.
     */
    public static m.b.c<MapDataService> create(q.a.a_2<WsClient> context, q.a.a_2<XmlSerializer> client, q.a.a_2<MarkerListResponse> markerListProvider, q.a.a_2<PoiDTO> poiProvider, q.a.a_2<CityListDTO> cityListProvider) {
        return new MapDataServiceProvider(context, client, markerListProvider, poiProvider, cityListProvider);
    }

    @Override
    public Object get() {
        MapDataService service = new MapDataService();
        service.wsClient = context.get();
        service.xmlSerializer = client.get();
        // Each service gets its own markerList object, which loadCities and loadPois then fill in
        // place.
        service.markerList = markerListProvider.get();
        // Stored unresolved so loadPois can call get() once per marker.
        service.poiProvider = poiProvider;
        // Overwritten by the first loadCities call.
        service.cityList = cityListProvider.get();
        return service;
    }
}
