/*
 * Declares a request that sends login, password and phone together with registration, fingerprint
 * and SMS-resend flags on top of CommonRequest.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

public interface UserGetAuthTypeRequest extends CommonRequest {
    void setPassword(String password);

    String getPassword();

    void setLogin(String login);

    String getLogin();

    void setPhone(String phoneValue);

    boolean isRegistrationLogin();
    boolean isFingerprintLogin();

    void setRegistrationLogin(boolean registrationLogin);
    void setFingerprintLogin(boolean fingerprintLogin);

    /**
     * The resend flag is a Boolean and may be null, unlike the primitive registration and
     * fingerprint flags.
     */
    void setIsResendSms(Boolean isResendSms);

    Boolean getIsResendSms();

    String gePhone();
}
