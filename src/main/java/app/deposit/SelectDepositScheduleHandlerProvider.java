package app.deposit;

import app.service.DepositService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() returns a fresh handler, filled from userHolderProvider and depositServiceProvider at
 * call time.
 */
public final class SelectDepositScheduleHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<DepositService> depositServiceProvider;

    public SelectDepositScheduleHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        SelectDepositScheduleHandler instance = new SelectDepositScheduleHandler();

        instance.userHolder = userHolderProvider.get();
        // Without this assignment depositService stays null and execute throws
        // NullPointerException.
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
