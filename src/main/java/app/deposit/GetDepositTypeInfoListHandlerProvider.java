/*
 * Constructs a new GetDepositTypeInfoListHandler on every get() call and injects userHolder and
 * depositService from the providers given to the constructor.
 */
package app.deposit;

import app.service.DepositService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetDepositTypeInfoListHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<DepositService> depositServiceProvider;

    public GetDepositTypeInfoListHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        GetDepositTypeInfoListHandler instance = new GetDepositTypeInfoListHandler();

        // Each provider is queried per call, so the service instance a handler receives depends on
        // how those providers are scoped.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
