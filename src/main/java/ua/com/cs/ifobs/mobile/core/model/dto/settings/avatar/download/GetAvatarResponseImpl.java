package ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.download;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetAvatarResponseImpl extends AbstractCommonResponse implements GetAvatarResponse {

    @Element(name = "Avatar", required = false)
    @Path("Parameters")
    public String avatar;

    @Element(name = "Type", required = false)
    @Path("Parameters")
    public String type;

    public GetAvatarResponseImpl() {
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getType() {
        return type;
    }
}
