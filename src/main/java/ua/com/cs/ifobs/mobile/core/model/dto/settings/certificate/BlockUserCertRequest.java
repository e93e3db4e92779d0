package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class BlockUserCertRequest implements CommonRequest {

    @Element(name = "CertType", required = false)
    public Integer certType;

    public BlockUserCertRequest() {
    }

    public BlockUserCertRequest(Integer certType) {
        this.certType = certType;
    }

    public Integer getCertType() {
        return certType;
    }
}
