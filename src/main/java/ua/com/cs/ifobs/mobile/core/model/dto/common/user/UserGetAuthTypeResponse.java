/*
 * Declares a CommonResponse that carries an AuthType and an SMS remaining-time value, which is
 * kept as a String rather than a number.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.enums.AuthType;

public interface UserGetAuthTypeResponse extends CommonResponse {
    AuthType getAuthType();

    void setAuthType(AuthType authType);

    void setSmsRemainingTime(String smsRemainingTime);

    String getSmsRemainingTime();
}
