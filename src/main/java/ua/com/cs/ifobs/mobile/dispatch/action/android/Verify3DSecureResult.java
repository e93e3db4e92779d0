package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.enums.Check3DsStatus;

/**
 * Either the final status of the check, or cancelled (status null) when the page was closed.
 */
public class Verify3DSecureResult implements Result {

    public boolean cancelled;

    public Check3DsStatus status;

    public Verify3DSecureResult() {
    }

    public Verify3DSecureResult(boolean cancelled, Check3DsStatus status) {
        this.cancelled = cancelled;
        this.status = status;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public Check3DsStatus getStatus() {
        return status;
    }
}
