/*
 * Returns the UserSession taken from the injected provider on each get call, with no caching here.
 * The upstream provider is called before the module null check, so it runs even when get then
 * throws NullPointerException; a null session fails checkNotNull.
 */
package app.di.providers;

import dagger.internal.Factory;

import app.session.UserSession;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextAwareProvider implements Factory<Object> {
    public final EventModule module;
    public final Provider<UserSession> contextProvider;

    public ContextAwareProvider(EventModule module, Provider<UserSession> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        final UserSession session = contextProvider.get();
        if (module == null) {
            throw new NullPointerException();
        }
        Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
        return session;
    }
}
