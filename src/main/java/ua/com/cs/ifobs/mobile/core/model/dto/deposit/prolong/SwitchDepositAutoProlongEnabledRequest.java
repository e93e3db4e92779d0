package ua.com.cs.ifobs.mobile.core.model.dto.deposit.prolong;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class SwitchDepositAutoProlongEnabledRequest implements CommonRequest {

    @Element(name = "DealId", required = false)
    public String dealId;

    @Element(name = "Enabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean enabled;

    public SwitchDepositAutoProlongEnabledRequest() {
    }
}
