package app.deposit;

import app.service.DepositService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a new SelectDepositListHandler on each get() call.
 */
public final class SelectDepositListHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<DepositService> depositServiceProvider;

    public SelectDepositListHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        SelectDepositListHandler instance = new SelectDepositListHandler();

        instance.userHolder = userHolderProvider.get();
        // Without this line depositService stays null and execute throws NullPointerException.
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
