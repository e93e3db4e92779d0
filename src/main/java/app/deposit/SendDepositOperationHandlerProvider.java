package app.deposit;

import app.service.DepositService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() builds its own SendDepositOperationHandler from the two held providers.
 */
public final class SendDepositOperationHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<DepositService> depositServiceProvider;

    public SendDepositOperationHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        SendDepositOperationHandler instance = new SendDepositOperationHandler();

        instance.userHolder = userHolderProvider.get();
        // Without this line depositService stays null and execute throws NullPointerException.
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
