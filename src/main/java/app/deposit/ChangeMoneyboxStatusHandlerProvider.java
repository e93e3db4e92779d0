package app.deposit;

import app.service.DepositService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() yields a separate handler, so state set here is never shared between calls.
 */
public final class ChangeMoneyboxStatusHandlerProvider implements c {
    
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<DepositService> depositServiceProvider;
    
    public ChangeMoneyboxStatusHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }
    
    @Override
    public Object get() {
        ChangeMoneyboxStatusHandler instance = new ChangeMoneyboxStatusHandler();
        
        // userHolder is inherited through BaseActionHandler. depositService is null until the next
        // line, and execute dereferences it.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();
        
        return instance;
    }
}
