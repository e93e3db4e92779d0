package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class AssignExternalCertRequest implements CommonRequest {

    @Element(name = "Cert", required = false)
    public String cert;

    @Element(name = "SerialNumber", required = false)
    public String serialNumber;

    @Element(name = "CertTypeId", required = false)
    public Integer certTypeId;

    @Element(name = "Sign", required = false)
    public String sign;

    @Element(name = "Timestamp", required = false)
    public Long timestamp;

    public AssignExternalCertRequest() {
    }

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Integer getCertTypeId() {
        return certTypeId;
    }

    public void setCertTypeId(Integer certTypeId) {
        this.certTypeId = certTypeId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
