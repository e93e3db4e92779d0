package ua.com.cs.ifobs.mobile.core.model.dto.map;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.PoiAttribute;

public interface PoiAttributeDTO extends CommonDTO {

    PoiAttribute getName();

    void setName(PoiAttribute name);

    String getValue();

    void setValue(String value);
}
