/*
 * Creates a new ChangeApplicationSettingsHandler on each get() call and sets only its userHolder
 * field from the provider, since the handler needs nothing else injected.
 */
package app.di.actions;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ChangeApplicationSettingsHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolder;

    public ChangeApplicationSettingsHandlerFactory(javax.inject.Provider<UserHolder> userHolder) {
        this.userHolder = userHolder;
    }

    @Override
    public Object get() {
        ChangeApplicationSettingsHandler instance = new ChangeApplicationSettingsHandler();
        instance.userHolder = userHolder.get();
        return instance;
    }

}
