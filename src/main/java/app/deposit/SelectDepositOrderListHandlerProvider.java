/*
 * Returns a freshly built SelectDepositOrderListHandler from each get(), with its inherited
 * userHolder field and its depositService field taken from the providers supplied at construction.
 */
package app.deposit;

import app.service.DepositService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectDepositOrderListHandlerProvider implements Factory {
    
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<DepositService> depositServiceProvider;
    
    public SelectDepositOrderListHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }
    
    @Override
    public Object get() {
        SelectDepositOrderListHandler instance = new SelectDepositOrderListHandler();
        
        // Both providers are asked again on every call, so each handler gets whatever instance
        // those providers hand out at that moment.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();
        
        return instance;
    }
}
