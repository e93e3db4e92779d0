package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Confirms a password reset with the SMS code and sets the new password (sent hashed).
 */
@Root(name = "Parameters")
public class ResetPasswordByLoginConfirmRequest implements CommonRequest {

    @Element(name = "Login", required = false)
    public String login;

    @Element(name = "Code", required = false)
    public String code;

    @Element(name = "NewPassword", required = false)
    public String newPassword;

    public ResetPasswordByLoginConfirmRequest() {
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
