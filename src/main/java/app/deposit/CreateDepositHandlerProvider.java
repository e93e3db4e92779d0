package app.deposit;

import app.service.DepositService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Returns a new CreateDepositHandler on each get() call. Nothing is cached between calls.
 */
public final class CreateDepositHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<DepositService> depositServiceProvider;

    public CreateDepositHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        CreateDepositHandler instance = new CreateDepositHandler();

        // The handler's constructor sets neither field, so both are filled before the handler is
        // returned.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
