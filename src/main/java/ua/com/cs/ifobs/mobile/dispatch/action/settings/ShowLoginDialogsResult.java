package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

public class ShowLoginDialogsResult implements Result {

    public boolean transportSmsToPushTurnedOff;

    public boolean locked;

    public ShowLoginDialogsResult() {
    }

    public ShowLoginDialogsResult(boolean transportSmsToPushTurnedOff, boolean locked) {
        this.transportSmsToPushTurnedOff = transportSmsToPushTurnedOff;
        this.locked = locked;
    }

    public boolean isTransportSmsToPushTurnedOff() {
        return transportSmsToPushTurnedOff;
    }

    public boolean isLocked() {
        return locked;
    }
}
