package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "CERTDATA", strict = false)
public class CertificateDataDTO implements CommonDTO {

    @Element(name = "KEY", required = false)
    public String key;

    @Element(name = "CERT", required = false)
    public String cert;

    @Element(name = "CACERT", required = false)
    public String caCert;

    @Element(name = "TRANSPORTCERT", required = false)
    public String transportCert;

    public CertificateDataDTO() {
    }

    public String getKey() {
        return key;
    }

    public String getCert() {
        return cert;
    }

    public String getCaCert() {
        return caCert;
    }

    public String getTransportCert() {
        return transportCert;
    }
}
