/*
 * Builds a fresh SwitchDepositAutoProlongEnabledHandler on each get() call, setting the inherited
 * userHolder field and the depositService field from its two providers before returning.
 */
package app.deposit;

import app.service.DepositService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SwitchDepositAutoProlongEnabledHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<DepositService> depositServiceProvider;

    public SwitchDepositAutoProlongEnabledHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        SwitchDepositAutoProlongEnabledHandler instance = new SwitchDepositAutoProlongEnabledHandler();

        // Because the raw Factory interface types get() as Object, callers must cast the returned
        // value to the handler class.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
