/*
 * Dagger factory for SelectPushNotificationListHandler: each get() constructs a new handler, then
 * sets its user holder and push service from two providers, and the static create builds this
 * factory from the same two providers.
 */
package app.push.handlers;

import app.service.PushService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectPushNotificationListHandlerProvider implements dagger.internal.Factory<SelectPushNotificationListHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;

    public final javax.inject.Provider<PushService> serviceProvider;

    public SelectPushNotificationListHandlerProvider(final javax.inject.Provider<UserHolder> userHolderProvider, final javax.inject.Provider<PushService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * The return type is the Factory interface, so callers depend only on get() and not on this
     * concrete class.
     */
    public static dagger.internal.Factory<SelectPushNotificationListHandler> create(javax.inject.Provider<UserHolder> userHolderProvider,
                                                                  javax.inject.Provider<PushService> serviceProvider) {
        return new SelectPushNotificationListHandlerProvider(userHolderProvider, serviceProvider);
    }

    @Override
    public SelectPushNotificationListHandler get() {
        // Fields are assigned after construction because the handler exposes them as public fields
        // rather than constructor parameters.
        SelectPushNotificationListHandler instance = new SelectPushNotificationListHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.pushService = this.serviceProvider.get();
        return instance;
    }

}
