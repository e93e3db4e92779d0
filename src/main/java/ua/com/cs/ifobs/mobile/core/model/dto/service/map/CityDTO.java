package ua.com.cs.ifobs.mobile.core.model.dto.service.map;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A city of the map (cities.xml); rawData holds it as XML.
 */
@Root(name = "city", strict = false)
public class CityDTO implements CommonDTO, Serializable {

    @Attribute(name = "id", required = false)
    public String id;

    @Attribute(name = "ru", required = false)
    public String ru;

    @Attribute(name = "uk", required = false)
    public String uk;

    @Attribute(name = "en", required = false)
    public String en;

    @Attribute(name = "lat", required = false)
    public String lat;

    @Attribute(name = "lng", required = false)
    public String lng;

    public String rawData;

    public CityDTO() {
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }
}
