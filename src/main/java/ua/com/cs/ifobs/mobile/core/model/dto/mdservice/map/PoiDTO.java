package ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map;

import java.io.Serializable;
import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.PoiType;

/**
 * A point of interest (ATM, branch) as the map shows it; rawData holds it as XML.
 */
public interface PoiDTO extends CommonDTO, Serializable {

    void setId(BigDecimal id);

    void setLat(BigDecimal lat);

    void setLng(BigDecimal lng);

    void setType(PoiType type);

    void setIsDeleted(BigDecimal isDeleted);

    void setDesc(String desc);

    void setDescript(String descript);

    void setAddress(String address);

    void setName(String name);

    void setOwn(boolean own);

    void setIsMarker(boolean isMarker);

    void setRawData(String rawData);
}
