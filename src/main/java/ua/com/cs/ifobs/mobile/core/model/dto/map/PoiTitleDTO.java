package ua.com.cs.ifobs.mobile.core.model.dto.map;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

public interface PoiTitleDTO extends CommonDTO {

    BigDecimal getDisplayOrder();

    void setDisplayOrder(BigDecimal displayOrder);

    String getKind();

    void setKind(String kind);

    String getValue();

    void setValue(String value);
}
