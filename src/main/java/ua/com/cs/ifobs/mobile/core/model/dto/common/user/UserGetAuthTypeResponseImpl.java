package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.AuthTypeConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.enums.AuthType;

@Root(name = "Response", strict = false)
public class UserGetAuthTypeResponseImpl extends AbstractCommonResponse implements UserGetAuthTypeResponse {

    @Element(name = "AuthType", required = false)
    @Path("Parameters")
    @Convert(AuthTypeConverter.class)
    public AuthType authType;

    @Element(name = "SmsRemainingTime", required = false)
    @Path("Parameters")
    public String smsRemainingTime;

    public UserGetAuthTypeResponseImpl() {
    }

    @Override
    public AuthType getAuthType() {
        return authType;
    }

    @Override
    public void setAuthType(AuthType authType) {
        this.authType = authType;
    }

    @Override
    public String getSmsRemainingTime() {
        return smsRemainingTime;
    }

    @Override
    public void setSmsRemainingTime(String smsRemainingTime) {
        this.smsRemainingTime = smsRemainingTime;
    }
}
