package ua.com.cs.ifobs.mobile.core.model.dto.service.map;

import java.math.BigDecimal;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTO;

/**
 * The map data: markers, points of interest, cities and the default city.
 */
public interface MarkerListResponse extends CommonResponse {

    List<MarkerDTO> getMarkerList();

    void setMarkerList(List<MarkerDTO> markerList);

    void setPoiList(List<PoiDTO> poiList);

    void setCityList(List<CityDTO> cityList);

    void setDefaultKey(String defaultKey);

    void setPoiVersion(BigDecimal poiVersion);
}
