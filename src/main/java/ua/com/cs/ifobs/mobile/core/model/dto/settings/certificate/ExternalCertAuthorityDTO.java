package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "CertAuthority", strict = false)
public class ExternalCertAuthorityDTO implements CommonDTO {

    @Element(name = "CertTypeId", required = false)
    public Integer certTypeId;

    @Element(name = "Description", required = false)
    public String description;

    public ExternalCertAuthorityDTO() {
    }

    public Integer getCertTypeId() {
        return certTypeId;
    }

    public void setCertTypeId(Integer certTypeId) {
        this.certTypeId = certTypeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
