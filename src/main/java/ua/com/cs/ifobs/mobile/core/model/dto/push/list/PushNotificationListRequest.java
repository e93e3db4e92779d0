package ua.com.cs.ifobs.mobile.core.model.dto.push.list;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class PushNotificationListRequest implements CommonRequest {

    public PushNotificationListRequest() {
    }
}
