/*
 * Creates a new ChangeFingerprintStateHandler on each get() call and sets its four fields from the
 * providers after the no-argument constructor runs.
 */
package app.di.actions;

import app.fingerprint.CredentialStore;
import app.session.UserSession;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ChangeFingerprintStateHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolder;
    public final javax.inject.Provider<UserSession> userSession;
    public final javax.inject.Provider<CredentialStore> fingerprintStore;
    public final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBus;

    public ChangeFingerprintStateHandlerFactory(javax.inject.Provider<UserHolder> userHolder,
                                                javax.inject.Provider<UserSession> userSession,
                                                javax.inject.Provider<CredentialStore> fingerprintStore,
                                                javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBus) {
        this.userHolder = userHolder;

        this.userSession = userSession;

        this.fingerprintStore = fingerprintStore;

        this.eventBus = eventBus;
    }

    @Override
    public Object get() {
        // Each instance is separate, so its kept callback and bus registration belong to that
        // instance alone.
        ChangeFingerprintStateHandler instance = new ChangeFingerprintStateHandler();
        instance.userHolder = userHolder.get();
        instance.userSession = userSession.get();
        instance.fingerprintStore = fingerprintStore.get();
        // The bus must be set before execute runs, because changeFingerprintState registers with
        // it and posts through it, and the handler never receives the bus through its constructor.
        instance.eventBus = eventBus.get();
        return instance;
    }

}
