/*
 * Downloads the map's city list and points of interest as Base64 files from the server, decodes
 * them as UTF-8 and parses them. The result is merged into the injected markerList object.
 * userMarkerList and markerList both run loadCities then loadPois and return that same shared
 * object, so each call overwrites its cities, default key, markers and POIs in place. Parsing uses
 * the inherited xmlSerializer, while toXml uses the serializer built in the constructor to keep
 * each parsed object's XML as raw data. poiList and poiPartnerList are single calls that replace a
 * null list in the reply with an empty one.
 */
package a.a.a.a.a.e.t.factories;

import java.io.Serializable;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.transform.RegistryMatcher;

import app.api.ServiceMethod;
import app.service.MapService;
import app.di.providers2.ComponentBase;
import ua.com.cs.ifobs.mobile.core.exception.ServerException;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiPartnerListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiPartnerListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiPartnerListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.CityDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.CityListDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.CityListDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerListDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.file.DownloadFileRequestParametersImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.file.DownloadFileResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.enums.PoiType;

public class MapDataService extends ComponentBase implements MapService {

    /**
     * Injected by the provider and mutated in place by both load methods. Callers receive this
     * same object, not a copy.
     */
    public MarkerListResponse markerList;
    /**
     * Replaced with a freshly parsed CityListDTOImpl on each loadCities, so the injected value is
     * used only until the first load.
     */
    public CityListDTO cityList;
    /**
     * Asked for one PoiDTO per marker in loadPois.
     */
    public javax.inject.Provider<PoiDTO> poiProvider;
    public Serializer serializer;

    /**
     * The serializer built here is used only by toXml; parsing uses the inherited xmlSerializer
     * instead.
     */
    public MapDataService() {
        RegistryMatcher registryMatcher = new RegistryMatcher();
        AnnotationStrategy strategy = new AnnotationStrategy();
        serializer = new Persister(strategy, registryMatcher);
    }

    @Override
    public MarkerListResponse userMarkerList(MarkerListRequest req, User user) {
        loadCities(user);
        loadPois(user);
        return this.markerList;
    }

    /**
     * Returns an empty string instead of throwing when serialization fails and logs the error, so
     * rawData may be empty.
     */
    public final String toXml(Serializable bean) {
        String res = "";
        try {
            StringWriter out = new StringWriter();
            this.serializer.write(bean, out);
            res = out.getBuffer().toString();
        } catch (Exception e) {
            log.error("beanToXML", e);
        }
        return res;
    }

    /**
     * Downloads cities.xml anonymously when there is no user or login, otherwise with the user's
     * session. Only ServerException is handled, by falling back to the built-in single-city list.
     * Exceptions of other types, for example from a null response, reach the caller.
     */
    public final void loadCities(User user) {
        String citiesXml;
        try {
            DownloadFileRequestParametersImpl params = new DownloadFileRequestParametersImpl();
            params.setFileName("cities.xml");
        	DownloadFileResponseImpl resp = null;
        	if (user == null || user.getLogin() == null) {
        	    resp = wsClient.execute(ServiceMethod.MAP_FILE, params, DownloadFileResponseImpl.class);
        	} else {
        	    resp = wsClient.executeForUser(user, ServiceMethod.MAP_FILE, params, DownloadFileResponseImpl.class);
        	}
            String base64 =  resp.getParameters().getResultFile();
            // getBytes() uses the platform charset, which suffices because Base64 text is ASCII.
            // The decoded bytes are then read as UTF-8.
            citiesXml = new String(Base64.decodeBase64(base64.getBytes()), Charset.forName("UTF-8"));
        } catch (ServerException e) {
            log.error("initCityList", e);
            // fall back to a single default city
            citiesXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                    "<cities default=\"0015\">\n" +
                    "\t<city id=\"0015\" ru=\"Киев\" uk=\"Київ\" en=\"Kyiv\" lat=\"50.4501\" lng=\"30.5234\"/>\n" +
                    "</cities>";
        }
        // drop the byte order mark and other characters from U+FEFF to U+FFFF
        citiesXml = citiesXml.trim().replaceAll("[\uFEFF-\uFFFF]","");
        cityList = xmlSerializer.fromXml(citiesXml, CityListDTOImpl.class);
        // Each city keeps its own XML form as raw data, produced by toXml.
        for (CityDTO city : cityList.getCityList()) {
            city.setRawData(toXml(city));
        }
        // Copying the list and default key into markerList is what makes the cities visible to
        // callers of userMarkerList and markerList.
        markerList.setCityList(cityList.getCityList());
        markerList.setDefaultKey(cityList.getDefaultKey());
    }

    /**
     * Applies the same download rules as loadCities, for poi.xml. On ServerException the marker
     * and POI lists are set to new empty lists instead of a fallback, so in that case no markers
     * from a previous call remain.
     */
    public final void loadPois(User user) {
        try {
            DownloadFileRequestParametersImpl params = new DownloadFileRequestParametersImpl();
            params.setFileName("poi.xml");
        	DownloadFileResponseImpl resp = null;
        	if (user == null || user.getLogin() == null) {
        	    resp = wsClient.execute(ServiceMethod.MAP_FILE, params, DownloadFileResponseImpl.class);
        	} else {
        	    resp = wsClient.executeForUser(user, ServiceMethod.MAP_FILE, params, DownloadFileResponseImpl.class);
        	}
            String base64 = resp.getParameters().getResultFile();
            String poisXml = new String(Base64.decodeBase64(base64.getBytes()), Charset.forName("UTF-8"));
            // drop the byte order mark and other characters from U+FEFF to U+FFFF
            poisXml = poisXml.trim().replaceAll("[\uFEFF-\uFFFF]","");
            MarkerListDTOImpl markersXmlList = xmlSerializer.fromXml(poisXml, MarkerListDTOImpl.class);
            markerList.setMarkerList(markersXmlList.getMarkerList());
            // POI ids are assigned sequentially from 1 on every load: three markers get ids 1, 2
            // and 3. Ids are therefore not stable across calls if the file changes.
            long i = 0;
            List<PoiDTO> poiList = new ArrayList<>();
            for (MarkerDTO marker : markerList.getMarkerList()) {
                PoiDTO poi = poiProvider.get();
                poi.setId(BigDecimal.valueOf(++i));
                // Coordinates go through doubleValue(), so a null latitude or longitude throws
                // NullPointerException out of this loop, which is not caught here.
                poi.setLat(BigDecimal.valueOf(marker.getLatitude().doubleValue()));
                poi.setLng(BigDecimal.valueOf(marker.getLongitude().doubleValue()));
                poi.setType(PoiType.getFromXMLType(marker.getType()));
                poi.setIsDeleted(BigDecimal.ZERO);
                poi.setDesc(marker.getDesc());
                poi.setDescript(marker.getDescript());
                poi.setAddress(marker.getAddress());
                poi.setName(marker.getName());
                // own is true only for the exact string "1"; "0", null or any other value gives
                // false.
                poi.setOwn("1".equals(marker.getOwn()));
                poi.setIsMarker(true);
                // Serialized after the other fields are set, so the raw XML carries them. rawData
                // itself is still unset at that moment.
                poi.setRawData(toXml(poi));
                poiList.add(poi);
            }
            markerList.setPoiList(poiList);
        } catch (ServerException e) {
            log.error("initMarkerList", e);
            markerList.setMarkerList(new ArrayList<MarkerDTO>());
            markerList.setPoiList(new ArrayList<PoiDTO>());
        }
    }

    @Override
    public SelectPoiListResponse poiList(SelectPoiListRequest poiListRequest) {
        // Sent without a user session. A null POI list is replaced by an empty one so callers can
        // iterate without null checks.
        SelectPoiListResponse poiListResponse = wsClient.execute(ServiceMethod.POI_LIST, poiListRequest, SelectPoiListResponseImpl.class);
        if (poiListResponse.getPoiDTOList() == null) {
           poiListResponse.setPoiDTOList(new ArrayList<PoiDTO>());
        }
        return poiListResponse;
    }

    @Override
    public SelectPoiPartnerListResponse poiPartnerList(SelectPoiPartnerListRequest poiPartnerListRequest) {
        // Applies the same null-to-empty rule as poiList, for the partner list.
        SelectPoiPartnerListResponse poiPartnerListResponse = wsClient.execute(ServiceMethod.POI_PARTNER_LIST, poiPartnerListRequest, SelectPoiPartnerListResponseImpl.class);
        if (poiPartnerListResponse.getList() == null) {
            poiPartnerListResponse.setList(new ArrayList<>());
        }
        return poiPartnerListResponse;
    }

    @Override
    public MarkerListResponse markerList(MarkerListRequest markerListRequest) {
        // Passing null makes both downloads use the anonymous call.
        loadCities(null);
        loadPois(null);
        return this.markerList;
    }
}
