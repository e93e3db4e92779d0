package app.userrecovery.handlers;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ResetPasswordByLoginConfirmHandlerProvider implements m.b.c<ResetPasswordByLoginConfirmHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;

    public final q.a.a_2<UserService> serviceProvider;

    public ResetPasswordByLoginConfirmHandlerProvider(final q.a.a_2<UserHolder> userHolderProvider, final q.a.a_2<UserService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ResetPasswordByLoginConfirmHandler get() {
        ResetPasswordByLoginConfirmHandler instance = new ResetPasswordByLoginConfirmHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.recoveryService = this.serviceProvider.get();
        return instance;
    }

}
