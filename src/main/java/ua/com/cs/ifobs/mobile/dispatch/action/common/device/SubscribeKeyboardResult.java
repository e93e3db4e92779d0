package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.Result;

public class SubscribeKeyboardResult implements Result {

    public Boolean shown;

    public int height;

    public int limit;

    public SubscribeKeyboardResult() {
    }

    public SubscribeKeyboardResult(Boolean shown, int height, int limit) {
        this.shown = shown;
        this.height = height;
        this.limit = limit;
    }

    public Boolean getShown() {
        return shown;
    }

    public int getHeight() {
        return height;
    }

    public int getLimit() {
        return limit;
    }
}
