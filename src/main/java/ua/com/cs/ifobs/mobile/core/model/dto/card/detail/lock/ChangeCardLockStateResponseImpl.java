package ua.com.cs.ifobs.mobile.core.model.dto.card.detail.lock;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class ChangeCardLockStateResponseImpl extends AbstractCommonResponse implements ChangeCardLockStateResponse {

    public ChangeCardLockStateResponseImpl() {
    }
}
