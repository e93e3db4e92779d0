/*
 * Creates a new ClearFingerprintHandler on each get() call and fills its userHolder and credential
 * store fields from the providers.
 */
package app.di.actions;

import app.fingerprint.CredentialStore;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ClearFingerprintHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolder;
    public final javax.inject.Provider<CredentialStore> fingerprintStore;

    public ClearFingerprintHandlerFactory(javax.inject.Provider<UserHolder> userHolder,
                                          javax.inject.Provider<CredentialStore> fingerprintStore) {
        this.userHolder = userHolder;

        this.fingerprintStore = fingerprintStore;
    }

    @Override
    public Object get() {
        ClearFingerprintHandler instance = new ClearFingerprintHandler();
        instance.userHolder = userHolder.get();
        // The store has to be set here because execute calls clear on it directly, and the
        // handler's constructor only passes the action class to its superclass.
        instance.fingerprintStore = fingerprintStore.get();
        return instance;
    }

}
