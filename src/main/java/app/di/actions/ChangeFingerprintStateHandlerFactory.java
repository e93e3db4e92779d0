package app.di.actions;

import app.fingerprint.CredentialStore;
import app.session.UserSession;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a new fingerprint state-change handler on every get and fills its fields from the four
 * providers.
 */
public final class ChangeFingerprintStateHandlerFactory implements m.b.c {
    public final q.a.a_2<UserHolder> userHolder;
    public final q.a.a_2<UserSession> userSession;
    public final q.a.a_2<CredentialStore> fingerprintStore;
    public final q.a.a_2<v.b.a.c> eventBus;

    public ChangeFingerprintStateHandlerFactory(q.a.a_2<UserHolder> userHolder,
                                                q.a.a_2<UserSession> userSession,
                                                q.a.a_2<CredentialStore> fingerprintStore,
                                                q.a.a_2<v.b.a.c> eventBus) {
        this.userHolder = userHolder;

        this.userSession = userSession;

        this.fingerprintStore = fingerprintStore;

        this.eventBus = eventBus;
    }

    @Override
    public Object get() {
        // Fields are assigned after construction, so code in the handler's constructor sees them
        // as null.
        ChangeFingerprintStateHandler instance = new ChangeFingerprintStateHandler();
        instance.userHolder = userHolder.get();
        instance.userSession = userSession.get();
        instance.fingerprintStore = fingerprintStore.get();
        instance.eventBus = eventBus.get();
        return instance;
    }

}
