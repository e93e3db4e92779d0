package ua.com.cs.ifobs.mobile.core.model.dto.map;

import java.math.BigDecimal;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.PoiAttribute;
import ua.com.cs.ifobs.mobile.core.model.enums.PoiOwnership;
import ua.com.cs.ifobs.mobile.core.model.enums.PoiType;

public interface PoiDTO extends CommonDTO {

    BigDecimal getId();

    void setId(BigDecimal id);

    BigDecimal getVersion();

    void setVersion(BigDecimal version);

    PoiType getType();

    void setType(PoiType type);

    PoiOwnership getOwnership();

    void setOwnership(PoiOwnership ownership);

    BigDecimal getLat();

    void setLat(BigDecimal lat);

    BigDecimal getLng();

    void setLng(BigDecimal lng);

    Boolean isOperTimeATC();

    void setOperTimeATC(Boolean operTimeATC);

    String getOperTimeStart();

    void setOperTimeStart(String operTimeStart);

    String getOperTimeEnd();

    void setOperTimeEnd(String operTimeEnd);

    Boolean isDeleted();

    void setDeleted(Boolean deleted);

    List<PoiTitleDTO> getPoiTitleDTOList();

    void setPoiTitleDTOList(List<PoiTitleDTO> poiTitleDTOList);

    List<PoiAttributeDTO> getPoiAttributeDTOList();

    void setPoiAttributeDTOList(List<PoiAttributeDTO> poiAttributeDTOList);

    List<PoiAttribute> getAttributes();
}
