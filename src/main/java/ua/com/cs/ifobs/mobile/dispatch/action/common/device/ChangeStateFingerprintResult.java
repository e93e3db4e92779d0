package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.Result;

public class ChangeStateFingerprintResult implements Result {

    public boolean active;

    public ChangeStateFingerprintResult() {
    }

    public ChangeStateFingerprintResult(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
