package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.Result;

/**
 * available: the sensor is ready; enabled: fingerprint is the unlock method; currentUser: it was set up by the logged-in user.
 */
public class GetFingerprintStateResult implements Result {

    public boolean available;

    public boolean enabled;

    public boolean currentUser;

    public GetFingerprintStateResult() {
    }

    public GetFingerprintStateResult(boolean available, boolean enabled, boolean currentUser) {
        this.available = available;
        this.enabled = enabled;
        this.currentUser = currentUser;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isCurrentUser() {
        return currentUser;
    }
}
