package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "WsClientInfo", strict = false)
public class WsClientInfoDTOImpl implements WsClientInfoDTO {

    @Element(name = "ApnToken", required = false)
    public String apnToken;

    @Element(name = "ClientVersion", required = false)
    public String clientVersion;

    @Element(name = "DeviceInfo", required = false)
    public String deviceInfo;

    @Element(name = "ClientName", required = false)
    public String clientName;

    @Element(name = "ClientGlobalName", required = false)
    public String clientGlobalName;

    @Element(name = "ClientLocale", required = false)
    public String clientLocale;

    @Element(name = "ClientType", required = false)
    public String clientType;

    @Element(name = "SystemVersion", required = false)
    public String systemVersion;

    public WsClientInfoDTOImpl() {
    }

    @Override
    public void setApnToken(String apnToken) {
        this.apnToken = apnToken;
    }

    @Override
    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    @Override
    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    @Override
    public void setClientGlobalName(String clientGlobalName) {
        this.clientGlobalName = clientGlobalName;
    }

    @Override
    public void setClientLocale(String clientLocale) {
        this.clientLocale = clientLocale;
    }

    @Override
    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    @Override
    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
}
