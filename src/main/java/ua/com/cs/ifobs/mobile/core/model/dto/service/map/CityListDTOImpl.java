package ua.com.cs.ifobs.mobile.core.model.dto.service.map;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "cities", strict = false)
public class CityListDTOImpl implements CityListDTO {

    @ElementList(entry = "city", inline = true, required = false)
    public List<CityDTO> cityList;

    @Attribute(name = "default", required = false)
    public String defaultKey;

    public CityListDTOImpl() {
    }

    @Override
    public List<CityDTO> getCityList() {
        return cityList;
    }

    @Override
    public String getDefaultKey() {
        return defaultKey;
    }
}
