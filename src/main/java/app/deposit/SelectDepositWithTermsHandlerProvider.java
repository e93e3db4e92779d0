package app.deposit;

import app.service.DepositService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a fresh handler on each get(), taking both fields from the held providers at that moment.
 */
public final class SelectDepositWithTermsHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<DepositService> depositServiceProvider;

    public SelectDepositWithTermsHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        SelectDepositWithTermsHandler instance = new SelectDepositWithTermsHandler();

        instance.userHolder = userHolderProvider.get();
        // Without this line depositService stays null and execute throws NullPointerException.
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
