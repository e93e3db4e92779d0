package app.dispatch.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class AuthHandlerProvider implements Factory {

    public final Provider<org.greenrobot.eventbus.EventBus> clientProvider;

    public final Provider<UserHolder> userHolderProvider;

    /**
     * The parameter named userId supplies the user holder provider.
     */
    public AuthHandlerProvider(final Provider<org.greenrobot.eventbus.EventBus> clientProvider, final Provider<UserHolder> userId) {
        this.clientProvider = clientProvider;
        this.userHolderProvider = userId;
    }

    @Override
    public Object get() {
        // The event bus goes in through the constructor, and the user holder is assigned
        // afterward.
        final ChangeSmsToPushHandler changeSmsToPushHandler = new ChangeSmsToPushHandler(this.clientProvider.get());
        changeSmsToPushHandler.userHolder = this.userHolderProvider.get();
        return changeSmsToPushHandler;
    }
}
