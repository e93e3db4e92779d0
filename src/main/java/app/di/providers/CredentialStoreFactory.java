package app.di.providers;

import android.content.Context;

import app.core.CredentialStore;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds the app's fingerprint credential store (app.core.CredentialStore, kept in the
 * "CREDENTIALS" preferences) on every get().
 */
public final class CredentialStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<EventBus> eventBusProvider;

    public CredentialStoreFactory(javax.inject.Provider<Context> contextProvider,
                                  javax.inject.Provider<EventBus> eventBusProvider) {
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public CredentialStore get() {
        return new CredentialStore(contextProvider.get(), eventBusProvider.get());
    }
}
