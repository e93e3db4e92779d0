package ua.com.cs.ifobs.mobile.core.model.dto.service.map;

import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTO;

@Root(name = "Response", strict = false)
public class MarkerListResponseImpl extends AbstractCommonResponse implements MarkerListResponse {

    public List<MarkerDTO> markerList;

    public List<PoiDTO> poiList;

    public List<CityDTO> cityList;

    public String defaultKey;

    public BigDecimal poiVersion;

    public MarkerListResponseImpl() {
    }

    @Override
    public List<MarkerDTO> getMarkerList() {
        return markerList;
    }

    @Override
    public void setMarkerList(List<MarkerDTO> markerList) {
        this.markerList = markerList;
    }

    @Override
    public void setPoiList(List<PoiDTO> poiList) {
        this.poiList = poiList;
    }

    @Override
    public void setCityList(List<CityDTO> cityList) {
        this.cityList = cityList;
    }

    @Override
    public void setDefaultKey(String defaultKey) {
        this.defaultKey = defaultKey;
    }

    @Override
    public void setPoiVersion(BigDecimal poiVersion) {
        this.poiVersion = poiVersion;
    }
}
