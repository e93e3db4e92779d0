package ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.upload;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class UploadAvatarResponseImpl extends AbstractCommonResponse implements UploadAvatarResponse {

    @Element(name = "Version", required = false)
    @Path("Parameters")
    public String version;

    public UploadAvatarResponseImpl() {
    }

    @Override
    public String getVersion() {
        return version;
    }
}
