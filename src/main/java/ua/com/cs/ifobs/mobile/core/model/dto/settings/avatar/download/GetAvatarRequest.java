package ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.download;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class GetAvatarRequest implements CommonRequest {

    public GetAvatarRequest() {
    }
}
