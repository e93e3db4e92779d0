package ua.com.cs.ifobs.mobile.core.model.dto.settings.info;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;

@Root(name = "Parameters")
public class PushRequestImpl implements PushRequest {

    @Element(name = "IsOn", required = false)
    @Convert(BooleanConverter.class)
    public Boolean isOn;

    @Element(name = "ServiceType", required = false)
    public String serviceType;

    @Element(name = "DeviceRegId", required = false)
    public String deviceRegId;

    @Element(name = "UrlScheme", required = false)
    public String urlScheme;

    public PushRequestImpl() {
    }

    @Override
    public Boolean getIsOn() {
        return isOn;
    }

    @Override
    public void setIsOn(Boolean isOn) {
        this.isOn = isOn;
    }

    @Override
    public String getServiceType() {
        return serviceType;
    }

    @Override
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public String getDeviceRegId() {
        return deviceRegId;
    }

    @Override
    public void setDeviceRegId(String deviceRegId) {
        this.deviceRegId = deviceRegId;
    }

    @Override
    public String getUrlScheme() {
        return urlScheme;
    }

    @Override
    public void setUrlScheme(String urlScheme) {
        this.urlScheme = urlScheme;
    }
}
