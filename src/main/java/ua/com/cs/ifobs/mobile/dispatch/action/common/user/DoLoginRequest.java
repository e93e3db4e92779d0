package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.WsClientInfoDTO;

/**
 * What the web UI sends to log in: login or phone, the password (plain, or already hashed for a
 * fingerprint or registration login), the client info and, for a confirmed login, the one-time code.
 */
public class DoLoginRequest implements CommonDTO {

    public String login;

    public String phone;

    public String password;

    public boolean fingerprintLogin;

    public boolean registrationLogin;

    public WsClientInfoDTO wsClientInfoDTO;

    public String authCode;

    public DoLoginRequest() {
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isFingerprintLogin() {
        return fingerprintLogin;
    }

    public void setFingerprintLogin(boolean fingerprintLogin) {
        this.fingerprintLogin = fingerprintLogin;
    }

    public boolean isRegistrationLogin() {
        return registrationLogin;
    }

    public void setRegistrationLogin(boolean registrationLogin) {
        this.registrationLogin = registrationLogin;
    }

    public WsClientInfoDTO getWsClientInfoDTO() {
        return wsClientInfoDTO;
    }

    public void setWsClientInfoDTO(WsClientInfoDTO wsClientInfoDTO) {
        this.wsClientInfoDTO = wsClientInfoDTO;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
