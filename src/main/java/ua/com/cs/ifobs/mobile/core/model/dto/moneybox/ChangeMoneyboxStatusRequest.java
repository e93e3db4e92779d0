package ua.com.cs.ifobs.mobile.core.model.dto.moneybox;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class ChangeMoneyboxStatusRequest implements CommonRequest {

    @Element(name = "Enabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean enabled;

    public ChangeMoneyboxStatusRequest() {
    }
}
