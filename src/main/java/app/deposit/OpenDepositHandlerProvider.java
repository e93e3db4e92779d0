package app.deposit;

import app.service.DepositService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Returns a fresh OpenDepositHandler from every get() call.
 */
public final class OpenDepositHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<DepositService> depositServiceProvider;

    public OpenDepositHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        OpenDepositHandler instance = new OpenDepositHandler();

        // userHolder is inherited through BaseActionHandler. The constructor leaves both fields
        // null, so both are set here.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
