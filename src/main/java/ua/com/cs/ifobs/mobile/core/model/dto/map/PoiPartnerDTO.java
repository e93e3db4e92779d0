package ua.com.cs.ifobs.mobile.core.model.dto.map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "Partner", strict = false)
public class PoiPartnerDTO implements CommonDTO {

    @Element(name = "PartnerId", required = false)
    public String partnerId;

    @Element(name = "Name", required = false)
    public String name;

    public PoiPartnerDTO() {
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
