package ua.com.cs.ifobs.mobile.core.model.dto.settings.info;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

public interface PushRequest extends CommonRequest {

    Boolean getIsOn();

    void setIsOn(Boolean isOn);

    String getServiceType();

    void setServiceType(String serviceType);

    String getDeviceRegId();

    void setDeviceRegId(String deviceRegId);

    String getUrlScheme();

    void setUrlScheme(String urlScheme);
}
