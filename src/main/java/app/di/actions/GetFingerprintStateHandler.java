/*
 * Answers a fingerprint state query synchronously through the callback with three flags, then
 * returns null.
 */
package app.di.actions;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.fingerprint.CredentialStore;
import app.fingerprint.FingerprintAuthenticator;
import app.fingerprint.UnlockMethod;
import app.dispatch.action.AbstractActionHandler2;
import app.session.UserSession;

import ua.com.cs.ifobs.mobile.dispatch.action.common.device.GetFingerprintStateAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.GetFingerprintStateResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Retrieve current state for fingerprint authentication
 */
public class GetFingerprintStateHandler extends AbstractActionHandler2 {
    public FingerprintAuthenticator availability;
    public CredentialStore fingerprintStore;
    public UserSession userSession;

    public GetFingerprintStateHandler() {
        super(GetFingerprintStateAction.class);
    }

    @Override
    public Result execute(Action input, ExecutionContext context, Callback callback) {
        // The flags are, in order: whether the authenticator reports ready, whether the stored
        // unlock method is FINGERPRINT, and whether the stored username equals the session's user
        // id. Unlike ChangeFingerprintStateHandler, this handler reports the last two separately
        // instead of combining them.
        callback.onSuccess(new GetFingerprintStateResult(
                availability.isReady(),
                fingerprintStore.getMethod() == UnlockMethod.FINGERPRINT,
                fingerprintStore.getUsername().equals(userSession.getUserId())
        ));
        return null;
    }
}
