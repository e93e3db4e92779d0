package ua.com.cs.ifobs.mobile.core.model.dto.catalog;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * One entry of a reference catalog: its code and its name.
 */
@Root(name = "Item", strict = false)
public class CatalogItemDTO implements CommonDTO {

    @Element(name = "Code", required = false)
    public String code;

    @Element(name = "Name", required = false)
    public String name;

    public CatalogItemDTO() {
    }
}
