/*
 * Returns a newly built CreateDepositHandler on each get(). Its userHolder and depositService
 * fields are filled from the two providers before the handler is returned.
 */
package app.deposit;

import app.service.DepositService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CreateDepositHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<DepositService> depositServiceProvider;

    public CreateDepositHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        CreateDepositHandler instance = new CreateDepositHandler();

        // get() returns Object through the raw Factory type, so callers must cast the result to
        // CreateDepositHandler.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
