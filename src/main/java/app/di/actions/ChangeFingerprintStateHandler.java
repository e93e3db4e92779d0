/*
 * Runs a fingerprint enable or disable request as an event-bus round trip. changeFingerprintState
 * keeps the callback, makes sure the handler is registered, posts a request event and returns
 * null. onFingerprintStateChanged later answers through the kept callback and unregisters the
 * handler, using the credential store and session as they are when the MediaThumb event arrives.
 */
package app.di.actions;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import org.greenrobot.eventbus.ThreadMode;

import app.model.media.MediaGallery;
import app.model.media.MediaItem;
import app.model.media.MediaThumb;
import app.fingerprint.CredentialStore;
import app.fingerprint.UnlockMethod;
import app.dispatch.action.AbstractActionHandler2;
import app.session.UserSession;

import ua.com.cs.ifobs.mobile.dispatch.action.common.device.ChangeStateFingerprintAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.ChangeStateFingerprintResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Fingerprint state change handler. Posts the enable or disable request
 * and returns result with current state once the state has changed
 */
public class ChangeFingerprintStateHandler extends AbstractActionHandler2 {
    public UserSession userSession;
    public CredentialStore fingerprintStore;
    public org.greenrobot.eventbus.EventBus eventBus;
    /**
     * Only the latest request's callback is kept, so a second request made before the reply
     * replaces it and the newer caller receives the single answer.
     */
    public Callback<ChangeStateFingerprintResult> callback;

    public ChangeFingerprintStateHandler() {
        super(ChangeStateFingerprintAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context, Callback callback) {
        return changeFingerprintState((ChangeStateFingerprintAction) action, callback);
    }

    public ChangeStateFingerprintResult changeFingerprintState(ChangeStateFingerprintAction action, Callback callback) {
        this.callback = callback;
        // EventBus throws when an already registered subscriber registers again, so the handler
        // registers only when it is not yet listening.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        if (action.isIsEnable()) {
            eventBus.post(new MediaItem());
        } else {
            eventBus.post(new MediaGallery());
        }

        return null;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onFingerprintStateChanged(MediaThumb event) {
        // Both conditions must hold: the stored unlock method is FINGERPRINT and the stored
        // username equals the session's user id. A fingerprint set up for another user therefore
        // reports false.
        boolean active = fingerprintStore.getMethod() == UnlockMethod.FINGERPRINT
                && fingerprintStore.getUsername().equals(userSession.getUserId());
        callback.onSuccess(new ChangeStateFingerprintResult(active));
        eventBus.unregister(this);
    }
}
