package ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A currency of the rates widget; selected ones are shown.
 */
@Root(name = "Currency", strict = false)
public class ExchangeCurrencyDTO implements CommonDTO {

    @Element(name = "Id", required = false)
    public String id;

    @Element(name = "Code", required = false)
    public String code;

    @Element(name = "Selected", required = false)
    public Boolean selected;

    public ExchangeCurrencyDTO() {
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }
}
