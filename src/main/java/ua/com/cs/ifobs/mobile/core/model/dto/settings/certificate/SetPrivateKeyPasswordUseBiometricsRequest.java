package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class SetPrivateKeyPasswordUseBiometricsRequest implements CommonRequest {

    @Element(name = "CertType", required = false)
    public Integer certType;

    @Element(name = "TurnedOn", required = false)
    public Integer turnedOn;

    @Element(name = "Sign", required = false)
    public String sign;

    public SetPrivateKeyPasswordUseBiometricsRequest() {
    }

    public Integer getCertType() {
        return certType;
    }

    public void setCertType(Integer certType) {
        this.certType = certType;
    }

    public Integer getTurnedOn() {
        return turnedOn;
    }

    public void setTurnedOn(Integer turnedOn) {
        this.turnedOn = turnedOn;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
