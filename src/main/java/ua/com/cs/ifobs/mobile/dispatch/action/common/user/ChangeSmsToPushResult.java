package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

public class ChangeSmsToPushResult implements Result {

    public boolean locked;

    public boolean selected;

    public ChangeSmsToPushResult() {
    }

    public ChangeSmsToPushResult(boolean locked, boolean selected) {
        this.locked = locked;
        this.selected = selected;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isSelected() {
        return selected;
    }
}
