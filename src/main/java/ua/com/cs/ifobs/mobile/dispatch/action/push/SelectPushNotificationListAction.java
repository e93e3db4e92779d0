package ua.com.cs.ifobs.mobile.dispatch.action.push;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.push.list.PushNotificationListRequest;

public class SelectPushNotificationListAction extends UnsecuredActionImpl<SelectPushNotificationListResult> {

    public PushNotificationListRequest request;

    public SelectPushNotificationListAction() {
    }

    public PushNotificationListRequest getRequest() {
        return request;
    }

    public void setRequest(PushNotificationListRequest request) {
        this.request = request;
    }
}
