package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetExternalCertAuthoritiesResponse extends AbstractCommonResponse {

    @ElementList(name = "CertAuthorityList", entry = "CertAuthority", type = ExternalCertAuthorityDTO.class, required = false)
    @Path("Parameters")
    public List<ExternalCertAuthorityDTO> list;

    public GetExternalCertAuthoritiesResponse() {
    }

    public List<ExternalCertAuthorityDTO> getList() {
        return list;
    }
}
