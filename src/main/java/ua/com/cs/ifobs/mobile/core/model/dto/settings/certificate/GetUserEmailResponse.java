package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetUserEmailResponse extends AbstractCommonResponse {

    @Element(name = "Email", required = false)
    @Path("Parameters")
    public String email;

    public GetUserEmailResponse() {
    }

    public String getEmail() {
        return email;
    }
}
