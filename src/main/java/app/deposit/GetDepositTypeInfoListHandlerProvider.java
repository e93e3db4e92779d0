package app.deposit;

import app.service.DepositService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Returns a new handler on every get() call, never a shared instance.
 */
public final class GetDepositTypeInfoListHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<DepositService> depositServiceProvider;

    public GetDepositTypeInfoListHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        GetDepositTypeInfoListHandler instance = new GetDepositTypeInfoListHandler();

        // userHolder is inherited through BaseActionHandler. Both fields start null, so both must
        // be set before the handler is used.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
