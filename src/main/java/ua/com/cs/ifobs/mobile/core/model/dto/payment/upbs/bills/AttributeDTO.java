package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A named field of a bill (contract number, amount, meter reading ...).
 */
public interface AttributeDTO extends CommonDTO {

    String getName();

    void setName(String name);

    String getTitle();

    void setTitle(String title);

    String getValue();

    void setValue(String value);
}
