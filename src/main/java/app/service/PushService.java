package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.push.list.PushNotificationListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.push.list.PushNotificationListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangePushTTLRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.PushRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.PushResponse;

public interface PushService {
    /**
     * Returns an EmptyResponse rather than a type specific to this request, unlike the other two
     * methods here.
     */
    EmptyResponse changePushTtl(ChangePushTTLRequest request, User user);

    PushNotificationListResponse listPushNotifications(PushNotificationListRequest request, User user);

    PushResponse sendPush(PushRequest request, User user);
}
