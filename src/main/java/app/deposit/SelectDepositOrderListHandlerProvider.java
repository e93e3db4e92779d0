package app.deposit;

import app.service.DepositService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Returns a newly built handler on each get() call, with both fields taken from the held providers
 * at that moment.
 */
public final class SelectDepositOrderListHandlerProvider implements c {
    
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<DepositService> depositServiceProvider;
    
    public SelectDepositOrderListHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }
    
    @Override
    public Object get() {
        SelectDepositOrderListHandler instance = new SelectDepositOrderListHandler();
        
        instance.userHolder = userHolderProvider.get();
        // The handler's constructor sets neither field. Without this assignment depositService
        // stays null and execute throws NullPointerException.
        instance.depositService = depositServiceProvider.get();
        
        return instance;
    }
}
