/*
 * Dagger factory for ShowTimePickerHandler: get creates a new handler and sets only the inherited
 * userHolder.
 */
package app.dispatch.action;

import app.dispatch.base.BaseActionHandler;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowTimePickerHandlerProvider implements dagger.internal.Factory {
    public final Provider<UserHolder> userHolderProvider;

    public ShowTimePickerHandlerProvider(Provider<UserHolder> userHolderProvider) {
        this.userHolderProvider = userHolderProvider;
    }

    @Override
    public Object get() {
        // The variable is typed as BaseActionHandler because userHolder, the only field set here,
        // is declared on that base class.
        BaseActionHandler instance = new ShowTimePickerHandler();
        instance.userHolder = userHolderProvider.get();
        return instance;
    }
}
