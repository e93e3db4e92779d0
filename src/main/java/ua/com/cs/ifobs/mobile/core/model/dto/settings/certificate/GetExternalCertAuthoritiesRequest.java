package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class GetExternalCertAuthoritiesRequest implements CommonRequest {

    public GetExternalCertAuthoritiesRequest() {
    }
}
