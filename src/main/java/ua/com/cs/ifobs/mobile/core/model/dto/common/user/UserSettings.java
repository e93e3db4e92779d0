package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * The user's own settings sent with the user information.
 */
@Root(name = "usersettings", strict = false)
public class UserSettings implements CommonDTO {

    @Element(name = "PushNotificationsTTL", required = false)
    public BigDecimal pushNotificationsTTL;

    public UserSettings() {
    }

    public BigDecimal getPushNotificationsTTL() {
        return pushNotificationsTTL;
    }
}
