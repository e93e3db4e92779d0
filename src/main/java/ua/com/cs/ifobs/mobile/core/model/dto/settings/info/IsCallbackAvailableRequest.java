package ua.com.cs.ifobs.mobile.core.model.dto.settings.info;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class IsCallbackAvailableRequest implements CommonRequest {

    public IsCallbackAvailableRequest() {
    }
}
