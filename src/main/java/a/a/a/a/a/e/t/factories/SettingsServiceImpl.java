/*
 * Forwards push-notification and user-settings calls through the inherited repository, each naming
 * its backend operation with a ServiceMethod constant. Two of the methods adjust the returned
 * object before handing it back. The notification list gets its paging fields filled from its own
 * list, and the push toggle gets its on/off flag copied from the request.
 */
package a.a.a.a.a.e.t.factories;

import app.api.ServiceMethod;
import app.service.PushService;
import app.di.providers2.ComponentBase;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.push.list.PushNotificationListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.push.list.PushNotificationListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.push.list.PushNotificationListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangePushTTLRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.PushRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.PushResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.PushResponseImpl;

public class SettingsServiceImpl extends ComponentBase
    implements PushService
{
    @Override
    public EmptyResponse changePushTtl(ChangePushTTLRequest changePushTTLRequest, User user)
    {
        return this.repository.send(user, ServiceMethod.USER_SETTINGS, changePushTTLRequest, EmptyResponse.class);
    }

    @Override
    public PushNotificationListResponse listPushNotifications(PushNotificationListRequest pushNotificationListRequest, User user)
    {
        PushNotificationListResponse pushNotificationListResponse = this.repository.send(user, ServiceMethod.PUSH_NOTIFICATION_LIST, pushNotificationListRequest, PushNotificationListResponseImpl.class);
        // Offset is fixed at 1 and count is the number of entries actually returned. A response
        // with 7 notifications reports offset 1 and count 7, and one with no list reports count 0.
        pushNotificationListResponse.setOffset(1);
        pushNotificationListResponse.setCount(pushNotificationListResponse.getList() != null ? pushNotificationListResponse.getList().size() : 0);
        return pushNotificationListResponse;
    }

    @Override
    public PushResponse sendPush(PushRequest request, User user)
    {
        // The request's on/off flag picks the operation: true sends ON_PUSH_NOTIFICATION and false
        // sends OFF_PUSH_NOTIFICATION, with the same request object either way.
        ServiceMethod serviceMethod = (request.getIsOn()) ? ServiceMethod.ON_PUSH_NOTIFICATION : ServiceMethod.OFF_PUSH_NOTIFICATION;
        PushResponse pushResponse = this.repository.send(user, serviceMethod, request, PushResponseImpl.class);
        // The response is stamped with the flag the caller asked for, overwriting any value it
        // already held, so isPushOn always matches the operation that was chosen.
        pushResponse.setIsPushOn(request.getIsOn());
        return pushResponse;
    }
}
