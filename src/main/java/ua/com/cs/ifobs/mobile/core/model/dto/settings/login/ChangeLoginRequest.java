package ua.com.cs.ifobs.mobile.core.model.dto.settings.login;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class ChangeLoginRequest implements CommonRequest {

    @Element(name = "NewLogin", required = false)
    public String newLogin;

    public ChangeLoginRequest() {
    }

    public String getNewLogin() {
        return newLogin;
    }

    public void setNewLogin(String newLogin) {
        this.newLogin = newLogin;
    }
}
