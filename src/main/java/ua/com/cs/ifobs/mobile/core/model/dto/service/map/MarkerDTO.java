package ua.com.cs.ifobs.mobile.core.model.dto.service.map;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A marker of the map file poi.xml; own is "1" for the bank's own points.
 */
@Root(name = "marker", strict = false)
public class MarkerDTO implements CommonDTO, Serializable {

    @Attribute(name = "type", required = false)
    public String type;

    @Attribute(name = "lat", required = false)
    public Double latitude;

    @Attribute(name = "lng", required = false)
    public Double longitude;

    @Attribute(name = "name", required = false)
    public String name;

    @Attribute(name = "address", required = false)
    public String address;

    @Attribute(name = "desc", required = false)
    public String desc;

    @Attribute(name = "descript", required = false)
    public String descript;

    @Attribute(name = "own", required = false)
    public String own;

    public MarkerDTO() {
    }

    public String getType() {
        return type;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescript() {
        return descript;
    }

    public String getOwn() {
        return own;
    }
}
