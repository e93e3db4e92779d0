/*
 * Creates a new GetFingerprintStateHandler on each get() call. After construction it injects the
 * handler's userHolder, session, authenticator and credential store from the providers.
 */
package app.di.actions;

import app.fingerprint.CredentialStore;
import app.fingerprint.FingerprintAuthenticator;
import app.session.UserSession;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetFingerprintStateHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolder;
    public final javax.inject.Provider<UserSession> userSession;
    public final javax.inject.Provider<FingerprintAuthenticator> availability;
    public final javax.inject.Provider<CredentialStore> fingerprintStore;

    /**
     * Each provider has a distinct type parameter, so the compiler rejects arguments passed in the
     * wrong order.
     */
    public GetFingerprintStateHandlerFactory(javax.inject.Provider<UserHolder> userHolder,
                                             javax.inject.Provider<UserSession> userSession,
                                             javax.inject.Provider<FingerprintAuthenticator> availability,
                                             javax.inject.Provider<CredentialStore> fingerprintStore) {
        this.userHolder = userHolder;

        this.userSession = userSession;

        this.availability = availability;

        this.fingerprintStore = fingerprintStore;
    }

    @Override
    public Object get() {
        // execute reads availability, fingerprintStore and userSession, so a handler built outside
        // this factory must have all three set before use.
        GetFingerprintStateHandler instance = new GetFingerprintStateHandler();
        instance.userHolder = userHolder.get();
        instance.userSession = userSession.get();
        instance.availability = availability.get();
        instance.fingerprintStore = fingerprintStore.get();
        return instance;
    }

}
