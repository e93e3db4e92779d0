package ua.com.cs.ifobs.mobile.core.model.dto.payment.details;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "PaymentType", strict = false)
public class PaymentTypeDTO implements CommonDTO {

    @Element(name = "Code", required = false)
    public String code;

    @Element(name = "Name", required = false)
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
