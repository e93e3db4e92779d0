package ua.com.cs.ifobs.mobile.core.model.dto.catalog.country;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * One country of the country catalog.
 */
@Root(name = "Country", strict = false)
public class CountryDTO implements CommonDTO {

    @Element(name = "Code", required = false)
    public String code;

    @Element(name = "Name", required = false)
    public String name;

    public CountryDTO() {
    }

    public String getName() {
        return name;
    }
}
