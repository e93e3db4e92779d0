package ua.com.cs.ifobs.mobile.core.model.dto.settings.lock;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class LockUserResponseImpl extends AbstractCommonResponse implements LockUserResponse {

    public LockUserResponseImpl() {
    }
}
