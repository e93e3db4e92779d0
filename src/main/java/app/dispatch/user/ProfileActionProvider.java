/*
 * Dagger factory that, on each get call, builds a new UserChangedHandler. It then sets the
 * handler's userHolder and eventBus fields from the two providers.
 */
package app.dispatch.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ProfileActionProvider implements Factory {
    public final Provider<UserHolder> userHolderProvider;

    public final Provider<org.greenrobot.eventbus.EventBus> clientProvider;

    public ProfileActionProvider(final Provider<UserHolder> userHolderProvider, final Provider<org.greenrobot.eventbus.EventBus> clientProvider
    ) {
        this.userHolderProvider = userHolderProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        final UserChangedHandler profileActionHandler1 = new UserChangedHandler();
        // The fields are set after the no-argument constructor runs, so the handler's constructor
        // cannot use them.
        profileActionHandler1.userHolder = this.userHolderProvider.get();
        profileActionHandler1.eventBus = this.clientProvider.get();
        return profileActionHandler1;
    }
}
