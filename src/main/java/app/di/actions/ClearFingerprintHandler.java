/*
 * Wipes the credential store used for fingerprint login and reports completion through the
 * callback straight away.
 */
package app.di.actions;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.fingerprint.CredentialStore;
import app.dispatch.action.AbstractActionHandler2;

import ua.com.cs.ifobs.mobile.dispatch.action.common.device.ClearFingerprintAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Clear parameters for fingerprint login
 */
public class ClearFingerprintHandler extends AbstractActionHandler2 {
    public CredentialStore fingerprintStore;

    public ClearFingerprintHandler() {
        super(ClearFingerprintAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context, Callback callback) {
        // Clears the stored fingerprint login parameters.
        fingerprintStore.clear();
        // Completion is signalled with a null result through the callback, and execute also
        // returns null, so the caller receives no data, only the success signal.
        callback.onSuccess(null);
        return null;
    }
}
