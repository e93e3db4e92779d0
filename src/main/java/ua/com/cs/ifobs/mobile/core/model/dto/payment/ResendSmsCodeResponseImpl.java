package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class ResendSmsCodeResponseImpl extends AbstractCommonResponse implements ResendSmsCodeResponse {

    @Element(name = "Phone", required = false)
    @Path("Parameters")
    public String phone;

    @Element(name = "Timeout", required = false)
    @Path("Parameters")
    public Integer timeout;

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public Integer getTimeout() {
        return timeout;
    }
}
