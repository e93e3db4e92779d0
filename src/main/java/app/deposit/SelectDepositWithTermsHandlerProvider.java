/*
 * Creates a fresh SelectDepositWithTermsHandler on every get(). It fills userHolder and
 * depositService from its providers before returning, so handlers from this factory are fully
 * wired.
 */
package app.deposit;

import app.service.DepositService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectDepositWithTermsHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<DepositService> depositServiceProvider;

    public SelectDepositWithTermsHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        SelectDepositWithTermsHandler instance = new SelectDepositWithTermsHandler();

        // The fields are public and set after the constructor, so the constructor itself cannot
        // use them.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
