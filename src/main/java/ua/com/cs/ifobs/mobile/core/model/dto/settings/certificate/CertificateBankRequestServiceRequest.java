package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CertificateBankRequestServiceRequest implements CommonRequest {

    /** The PKCS#10 certificate request (Base64 of its PEM text). */
    @Element(name = "CertRequest", required = false)
    public String certRequest;

    /** The one-time password the bank sent for this request. */
    @Element(name = "ConfirmationCode", required = false)
    public String confirmationCode;

    public CertificateBankRequestServiceRequest() {
    }
}
