/*
 * Dagger factory that creates a MapDataService per get(). It injects the client, serializer,
 * marker list and city list, each resolved once, and passes the PoiDTO provider itself for
 * per-marker creation.
 */
package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.CityListDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerListResponse;

public final class MapDataServiceProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<WsClient> context;
    public final javax.inject.Provider<XmlSerializer> client;
    public final javax.inject.Provider<MarkerListResponse> markerListProvider;
    public final javax.inject.Provider<PoiDTO> poiProvider;
    public final javax.inject.Provider<CityListDTO> cityListProvider;

    public MapDataServiceProvider(javax.inject.Provider<WsClient> context, javax.inject.Provider<XmlSerializer> client, javax.inject.Provider<MarkerListResponse> markerListProvider, javax.inject.Provider<PoiDTO> poiProvider, javax.inject.Provider<CityListDTO> cityListProvider) {
        this.context = context;
        this.client = client;
        this.markerListProvider = markerListProvider;
        this.poiProvider = poiProvider;
        this.cityListProvider = cityListProvider;
    }

    /**
     * Static entry point that returns a new factory; it only forwards the five providers to the
     * constructor.
     */
    public static dagger.internal.Factory<MapDataService> create(javax.inject.Provider<WsClient> context, javax.inject.Provider<XmlSerializer> client, javax.inject.Provider<MarkerListResponse> markerListProvider, javax.inject.Provider<PoiDTO> poiProvider, javax.inject.Provider<CityListDTO> cityListProvider) {
        return new MapDataServiceProvider(context, client, markerListProvider, poiProvider, cityListProvider);
    }

    @Override
    public Object get() {
        MapDataService service = new MapDataService();
        service.wsClient = context.get();
        service.xmlSerializer = client.get();
        // This one instance collects all loaded map data for the service's lifetime, because each
        // load mutates it rather than replacing it.
        service.markerList = markerListProvider.get();
        service.poiProvider = poiProvider;
        // Overwritten by the service's first loadCities, so this value matters only before any
        // load.
        service.cityList = cityListProvider.get();
        return service;
    }
}
