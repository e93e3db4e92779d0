package ua.com.cs.ifobs.mobile.dispatch.action.push;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.push.list.PushNotificationListResponse;

public class SelectPushNotificationListResult implements Result {

    public PushNotificationListResponse response;

    public SelectPushNotificationListResult() {
    }

    public SelectPushNotificationListResult(PushNotificationListResponse response) {
        this.response = response;
    }

    public PushNotificationListResponse getResponse() {
        return response;
    }
}
