package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class CertificateBankRequestServiceResponse extends AbstractCommonResponse {

    @Element(name = "Cert", type = CertificateInfoImpl.class, required = false)
    @Path("Parameters")
    public CertificateInfo cert;

    /** The certification authority's certificate (Base64 of its PEM text). */
    @Element(name = "CaCert", required = false)
    @Path("Parameters")
    public String caCert;

    public CertificateBankRequestServiceResponse() {
    }

    public CertificateInfo getCert() {
        return cert;
    }
}
