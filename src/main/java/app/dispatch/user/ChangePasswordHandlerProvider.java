/*
 * Dagger factory that, on each get call, builds a new ChangePasswordHandler with its no-argument
 * constructor. It then fills the handler's public fields from four providers: the user holder,
 * UserService, the event bus and the SecretProvider credential store. ChangePasswordHandler.handle
 * uses all four, so the handler is usable only after get has set them.
 */
package app.dispatch.user;

import app.fingerprint.SecretProvider;
import app.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ChangePasswordHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;

    public final Provider<UserService> userServiceProvider;

    public final Provider<org.greenrobot.eventbus.EventBus> clientProvider;

    public final Provider<SecretProvider> credentialStoreProvider;

    public ChangePasswordHandlerProvider(final Provider<UserHolder> userHolderProvider,
                    final Provider<UserService> userServiceProvider, final Provider<org.greenrobot.eventbus.EventBus> clientProvider,
                    final Provider<SecretProvider> credentialStoreProvider
    ) {
        this.userHolderProvider = userHolderProvider;
        this.userServiceProvider = userServiceProvider;
        this.clientProvider = clientProvider;
        this.credentialStoreProvider = credentialStoreProvider;
    }

    @Override
    public Object get() {
        // Field injection follows construction, so the ChangePasswordHandler constructor runs
        // before any of these dependencies is set.
        final ChangePasswordHandler changePasswordHandler = new ChangePasswordHandler();
        changePasswordHandler.userHolder = this.userHolderProvider.get();
        changePasswordHandler.userService = this.userServiceProvider.get();
        changePasswordHandler.eventBus = this.clientProvider.get();
        changePasswordHandler.credentialStore = this.credentialStoreProvider.get();
        return changePasswordHandler;
    }

}
