package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetUserExternalCertAuthorityResponse extends AbstractCommonResponse {

    @Element(name = "CertAuthority", required = false)
    @Path("Parameters")
    public ExternalCertAuthorityDTO authority;

    public GetUserExternalCertAuthorityResponse() {
    }

    public ExternalCertAuthorityDTO getAuthority() {
        return authority;
    }
}
