package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Asks the bank to reset the password of a login (a code is sent by SMS).
 */
@Root(name = "Parameters")
public class ResetPasswordByLoginRequest implements CommonRequest {

    @Element(name = "Login", required = false)
    public String login;

    public ResetPasswordByLoginRequest() {
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }
}
