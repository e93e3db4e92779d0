package app.deposit;

import app.service.DepositService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Returns a new handler on every get() call, filled from the two held providers.
 */
public final class UnMaskedLoyalInterestRateHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<DepositService> depositServiceProvider;

    public UnMaskedLoyalInterestRateHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        UnMaskedLoyalInterestRateHandler instance = new UnMaskedLoyalInterestRateHandler();

        // userHolder is inherited through BaseActionHandler. Both fields stay null unless they are
        // assigned here.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
