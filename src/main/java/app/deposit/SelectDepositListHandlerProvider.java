/*
 * Creates a new SelectDepositListHandler on each get() call, setting userHolder and depositService
 * from the two providers before returning it.
 */
package app.deposit;

import app.service.DepositService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectDepositListHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<DepositService> depositServiceProvider;

    public SelectDepositListHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        SelectDepositListHandler instance = new SelectDepositListHandler();

        // Fields are assigned after construction; without them execute would fail at the service
        // call.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
