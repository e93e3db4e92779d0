package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.AuthTypeConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.enums.AuthType;

@Root(name = "Response", strict = false)
public class AssignExternalCertResponse extends AbstractCommonResponse {

    @Element(name = "AuthType", required = false)
    @Path("Parameters")
    @Convert(AuthTypeConverter.class)
    public AuthType authType;

    @Element(name = "DocumentType", required = false)
    @Path("Parameters")
    public String documentType;

    @Element(name = "DocumentId", required = false)
    @Path("Parameters")
    public String documentId;

    // Filled in locally from the signing result.
    public CertificateInfo certificateInfo;

    public AssignExternalCertResponse() {
    }

    public AuthType getAuthType() {
        return authType;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getDocumentId() {
        return documentId;
    }

    public CertificateInfo getCertificateInfo() {
        return certificateInfo;
    }

    public void setCertificateInfo(CertificateInfo certificateInfo) {
        this.certificateInfo = certificateInfo;
    }
}
