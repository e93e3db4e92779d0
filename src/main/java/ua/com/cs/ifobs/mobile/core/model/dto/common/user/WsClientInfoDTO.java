package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * Facts about the client application and device.
 */
public interface WsClientInfoDTO extends CommonDTO {

    void setApnToken(String apnToken);

    void setClientVersion(String clientVersion);

    void setDeviceInfo(String deviceInfo);

    void setClientName(String clientName);

    void setClientGlobalName(String clientGlobalName);

    void setClientLocale(String clientLocale);

    void setClientType(String clientType);

    void setSystemVersion(String systemVersion);
}
