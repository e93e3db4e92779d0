package ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.enums.PoiType;

@Root(name = "Poi", strict = false)
public class PoiDTOImpl implements PoiDTO {

    @Element(name = "Id", required = false)
    public BigDecimal id;

    @Element(name = "Lat", required = false)
    public BigDecimal lat;

    @Element(name = "Lng", required = false)
    public BigDecimal lng;

    @Element(name = "Type", required = false)
    public PoiType type;

    @Element(name = "IsDeleted", required = false)
    public BigDecimal isDeleted;

    @Element(name = "Desc", required = false)
    public String desc;

    @Element(name = "Descript", required = false)
    public String descript;

    @Element(name = "Address", required = false)
    public String address;

    @Element(name = "Name", required = false)
    public String name;

    @Element(name = "Own", required = false)
    public boolean own;

    @Element(name = "IsMarker", required = false)
    public boolean isMarker;

    public String rawData;

    public PoiDTOImpl() {
    }

    @Override
    public void setId(BigDecimal id) {
        this.id = id;
    }

    @Override
    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    @Override
    public void setLng(BigDecimal lng) {
        this.lng = lng;
    }

    @Override
    public void setType(PoiType type) {
        this.type = type;
    }

    @Override
    public void setIsDeleted(BigDecimal isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public void setDescript(String descript) {
        this.descript = descript;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setOwn(boolean own) {
        this.own = own;
    }

    @Override
    public void setIsMarker(boolean isMarker) {
        this.isMarker = isMarker;
    }

    @Override
    public void setRawData(String rawData) {
        this.rawData = rawData;
    }
}
