/*
 * Builds a new SelectDepositScheduleHandler per get() call. It injects userHolder and
 * depositService from its two providers, then hands the instance back.
 */
package app.deposit;

import app.service.DepositService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectDepositScheduleHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<DepositService> depositServiceProvider;

    public SelectDepositScheduleHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        SelectDepositScheduleHandler instance = new SelectDepositScheduleHandler();

        // get() returns Object because the Factory type is raw, so callers cast it to the handler
        // class.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
