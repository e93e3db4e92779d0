package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Switches logging in by phone number on or off.
 */
@Root(name = "Parameters")
public class ChangeLoginModeRequest implements CommonRequest {

    @Element(name = "PhoneAsLogin", required = false)
    public Boolean phoneAsLogin;

    public ChangeLoginModeRequest() {
    }

    public Boolean getPhoneAsLogin() {
        return phoneAsLogin;
    }

    public void setPhoneAsLogin(Boolean phoneAsLogin) {
        this.phoneAsLogin = phoneAsLogin;
    }
}
