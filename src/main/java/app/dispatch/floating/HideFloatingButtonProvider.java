/*
 * Dagger factory that builds a new HideFloatingButtonHandler on each get() call. It fills the
 * handler's userHolder field from the injected provider, so each handler holds whatever UserHolder
 * that provider yields.
 */
package app.dispatch.floating;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HideFloatingButtonProvider implements Factory<HideFloatingButtonHandler> {
    public final Provider<UserHolder> userHolderProvider;

    public HideFloatingButtonProvider(Provider<UserHolder> userHolderProvider) {
        this.userHolderProvider = userHolderProvider;
    }

    @Override
    public HideFloatingButtonHandler get() {
        HideFloatingButtonHandler hideFloatingButtonHandler = new HideFloatingButtonHandler();
        hideFloatingButtonHandler.userHolder = userHolderProvider.get();
        return hideFloatingButtonHandler;
    }
}
