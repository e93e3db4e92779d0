package app.dashboard;

import app.service.UserService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Creates a new handler on every get() call, so handler instances are never shared between calls.
 */
public final class AvailableBalancesHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<UserService> accountServiceProvider;

    public AvailableBalancesHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<UserService> accountServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.accountServiceProvider = accountServiceProvider;
    }

    @Override
    public Object get() {
        AvailableBalancesHandler instance = new AvailableBalancesHandler();

        // userHolder is inherited through BaseActionHandler. Both fields are filled here because
        // the handler's constructor leaves them null.
        instance.userHolder = userHolderProvider.get();
        instance.accountService = accountServiceProvider.get();

        return instance;
    }
}
