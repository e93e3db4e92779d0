package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.Result;

public class CheckCheckScheduledMaintenanceResult implements Result {

    public boolean enabled;

    public CheckCheckScheduledMaintenanceResult() {
    }

    public CheckCheckScheduledMaintenanceResult(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
