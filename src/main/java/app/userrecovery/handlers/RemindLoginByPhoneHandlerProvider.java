package app.userrecovery.handlers;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class RemindLoginByPhoneHandlerProvider implements m.b.c<RemindLoginByPhoneHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;

    public final q.a.a_2<UserService> serviceProvider;

    public RemindLoginByPhoneHandlerProvider(final q.a.a_2<UserHolder> userHolderProvider, final q.a.a_2<UserService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public RemindLoginByPhoneHandler get() {
        RemindLoginByPhoneHandler instance = new RemindLoginByPhoneHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.recoveryService = this.serviceProvider.get();
        return instance;
    }

}
