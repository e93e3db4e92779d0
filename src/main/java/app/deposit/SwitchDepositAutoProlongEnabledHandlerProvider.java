package app.deposit;

import app.service.DepositService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * A new handler is built on every get() call, so no instance is ever reused.
 */
public final class SwitchDepositAutoProlongEnabledHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<DepositService> depositServiceProvider;

    public SwitchDepositAutoProlongEnabledHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        SwitchDepositAutoProlongEnabledHandler instance = new SwitchDepositAutoProlongEnabledHandler();

        // userHolder is inherited through BaseActionHandler. The constructor sets neither field,
        // so both are assigned here before returning.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
