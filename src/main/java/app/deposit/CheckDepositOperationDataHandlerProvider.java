/*
 * Produces a fresh CheckDepositOperationDataHandler on each get(), wiring userHolder and
 * depositService from its providers right after construction and before the instance is handed
 * out.
 */
package app.deposit;

import app.service.DepositService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CheckDepositOperationDataHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<DepositService> depositServiceProvider;

    public CheckDepositOperationDataHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        CheckDepositOperationDataHandler instance = new CheckDepositOperationDataHandler();

        // Fields are set after the constructor returns, so nothing in the handler's constructor
        // can rely on either of them.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
