package app.push.handlers;

import app.service.PushService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ChangePushTTLHandlerProvider implements m.b.c<ChangePushTTLHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;

    public final q.a.a_2<PushService> serviceProvider;

    public ChangePushTTLHandlerProvider(final q.a.a_2<UserHolder> userHolderProvider, final q.a.a_2<PushService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Same as the constructor. Every call returns a new provider, and nothing is cached in this
     * class.
     */
    public static m.b.c<ChangePushTTLHandler> create(q.a.a_2<UserHolder> userHolderProvider,
                                                     q.a.a_2<PushService> serviceProvider) {
        return new ChangePushTTLHandlerProvider(userHolderProvider, serviceProvider);
    }

    @Override
    public ChangePushTTLHandler get() {
        ChangePushTTLHandler instance = new ChangePushTTLHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.pushService = this.serviceProvider.get();
        return instance;
    }

}
