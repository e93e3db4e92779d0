package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class UserGetAuthTypeRequestImpl implements UserGetAuthTypeRequest {

    @Element(name = "Password", required = false)
    public String password;

    @Element(name = "Login", required = false)
    public String login;

    @Element(name = "Phone", required = false)
    public String phone;

    @Element(name = "RegistrationLogin", required = false)
    public boolean registrationLogin;

    @Element(name = "FingerprintLogin", required = false)
    public boolean fingerprintLogin;

    @Element(name = "IsResendSms", required = false)
    public Boolean isResendSms;

    public UserGetAuthTypeRequestImpl() {
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getLogin() {
        return login;
    }

    @Override
    public void setLogin(String login) {
        this.login = login;
    }

    @Override
    public String gePhone() {
        return phone;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public boolean isRegistrationLogin() {
        return registrationLogin;
    }

    @Override
    public void setRegistrationLogin(boolean registrationLogin) {
        this.registrationLogin = registrationLogin;
    }

    @Override
    public boolean isFingerprintLogin() {
        return fingerprintLogin;
    }

    @Override
    public void setFingerprintLogin(boolean fingerprintLogin) {
        this.fingerprintLogin = fingerprintLogin;
    }

    @Override
    public Boolean getIsResendSms() {
        return isResendSms;
    }

    @Override
    public void setIsResendSms(Boolean isResendSms) {
        this.isResendSms = isResendSms;
    }
}
