package app.deposit;

import app.service.DepositService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a new CheckDepositOperationDataHandler on every get() call instead of reusing one.
 */
public final class CheckDepositOperationDataHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<DepositService> depositServiceProvider;

    public CheckDepositOperationDataHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        CheckDepositOperationDataHandler instance = new CheckDepositOperationDataHandler();

        // Both fields are assigned here because the handler's constructor leaves them null.
        // userHolder is inherited through BaseActionHandler.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
