/*
 * Dagger factory for ChangePushTTLHandler: get() builds a new handler and assigns its user holder
 * and push service from the stored providers, and the static create returns such a factory typed
 * as the Factory interface.
 */
package app.push.handlers;

import app.service.PushService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ChangePushTTLHandlerProvider implements dagger.internal.Factory<ChangePushTTLHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;

    public final javax.inject.Provider<PushService> serviceProvider;

    public ChangePushTTLHandlerProvider(final javax.inject.Provider<UserHolder> userHolderProvider, final javax.inject.Provider<PushService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Does no resolution itself; the two providers are queried only when get() is later called.
     */
    public static dagger.internal.Factory<ChangePushTTLHandler> create(javax.inject.Provider<UserHolder> userHolderProvider,
                                                     javax.inject.Provider<PushService> serviceProvider) {
        return new ChangePushTTLHandlerProvider(userHolderProvider, serviceProvider);
    }

    @Override
    public ChangePushTTLHandler get() {
        ChangePushTTLHandler instance = new ChangePushTTLHandler();
        instance.userHolder = this.userHolderProvider.get();
        // The handler's field is named pushService, while the provider field here is
        // serviceProvider.
        instance.pushService = this.serviceProvider.get();
        return instance;
    }

}
