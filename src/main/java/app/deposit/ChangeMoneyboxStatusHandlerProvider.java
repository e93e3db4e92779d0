/*
 * Creates a new ChangeMoneyboxStatusHandler on every get() call. It sets the inherited userHolder
 * field and the depositService field from the supplied providers, then returns the handler.
 */
package app.deposit;

import app.service.DepositService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ChangeMoneyboxStatusHandlerProvider implements Factory {
    
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<DepositService> depositServiceProvider;
    
    public ChangeMoneyboxStatusHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }
    
    @Override
    public Object get() {
        ChangeMoneyboxStatusHandler instance = new ChangeMoneyboxStatusHandler();
        
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();
        
        return instance;
    }
}
