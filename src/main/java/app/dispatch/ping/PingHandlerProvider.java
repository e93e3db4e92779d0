/*
 * Creates PingHandler instances for Dagger. Each get() call returns a new handler whose only
 * injected field is the inherited userHolder, since the handler uses no service.
 */
package app.dispatch.ping;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class PingHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;

    public PingHandlerProvider(Provider<UserHolder> userHolderProvider) {
        this.userHolderProvider = userHolderProvider;
    }

    @Override
    public Object get() {
        PingHandler provided = new PingHandler();
        provided.userHolder = userHolderProvider.get();
        return provided;
    }
}
