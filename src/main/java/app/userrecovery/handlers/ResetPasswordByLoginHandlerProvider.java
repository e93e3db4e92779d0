package app.userrecovery.handlers;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ResetPasswordByLoginHandlerProvider implements m.b.c<ResetPasswordByLoginHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;

    public final q.a.a_2<UserService> serviceProvider;

    public ResetPasswordByLoginHandlerProvider(final q.a.a_2<UserHolder> userHolderProvider, final q.a.a_2<UserService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ResetPasswordByLoginHandler get() {
        ResetPasswordByLoginHandler instance = new ResetPasswordByLoginHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.recoveryService = this.serviceProvider.get();
        return instance;
    }

}
