package app.push.handlers;

import app.service.PushService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectPushNotificationListHandlerProvider implements m.b.c<SelectPushNotificationListHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;

    public final q.a.a_2<PushService> serviceProvider;

    public SelectPushNotificationListHandlerProvider(final q.a.a_2<UserHolder> userHolderProvider, final q.a.a_2<PushService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Behaves exactly like the public constructor. Each call gives a separate provider holding the
     * two passed providers, with no sharing between calls.
     */
    public static m.b.c<SelectPushNotificationListHandler> create(q.a.a_2<UserHolder> userHolderProvider,
                                                                  q.a.a_2<PushService> serviceProvider) {
        return new SelectPushNotificationListHandlerProvider(userHolderProvider, serviceProvider);
    }

    @Override
    public SelectPushNotificationListHandler get() {
        SelectPushNotificationListHandler instance = new SelectPushNotificationListHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.pushService = this.serviceProvider.get();
        return instance;
    }

}
