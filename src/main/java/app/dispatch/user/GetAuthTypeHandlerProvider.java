/*
 * Dagger factory that, on each get call, builds a new GetAuthTypeHandler. It then sets the
 * handler's userHolder, userService and credentialStore fields from the three providers. handle
 * reads all three fields, so they must be set before the handler is used.
 */
package app.dispatch.user;

import app.fingerprint.SecretProvider;
import app.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetAuthTypeHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;

    public final Provider<UserService> userServiceProvider;

    public final Provider<SecretProvider> credentialStoreProvider;

    public GetAuthTypeHandlerProvider(final Provider<UserHolder> userHolderProvider,
                    final Provider<UserService> userServiceProvider, final Provider<SecretProvider> credentialStoreProvider
    ) {
        this.userHolderProvider = userHolderProvider;
        this.userServiceProvider = userServiceProvider;
        this.credentialStoreProvider = credentialStoreProvider;
    }

    @Override
    public Object get() {
        final GetAuthTypeHandler getAuthTypeHandler = new GetAuthTypeHandler();
        // Each provider is asked once per get call, so the scope of the returned instances depends
        // on how those providers are bound.
        getAuthTypeHandler.userHolder = this.userHolderProvider.get();
        getAuthTypeHandler.userService = this.userServiceProvider.get();
        getAuthTypeHandler.credentialStore = this.credentialStoreProvider.get();
        return getAuthTypeHandler;
    }

}
