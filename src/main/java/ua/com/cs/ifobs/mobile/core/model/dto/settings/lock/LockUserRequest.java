package ua.com.cs.ifobs.mobile.core.model.dto.settings.lock;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class LockUserRequest implements CommonRequest {

    public LockUserRequest() {
    }
}
