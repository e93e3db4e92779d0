package app.di.providers;

import app.core.SessionManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds the in-memory session credentials holder (app.core.SessionManager, the SecretProvider)
 * on every get().
 */
public final class SessionManagerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<EventBus> eventBusProvider;

    public SessionManagerFactory(javax.inject.Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public SessionManager get() {
        return new SessionManager(eventBusProvider.get());
    }
}
