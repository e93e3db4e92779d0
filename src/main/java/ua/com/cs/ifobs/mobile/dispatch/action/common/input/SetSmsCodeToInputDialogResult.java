package ua.com.cs.ifobs.mobile.dispatch.action.common.input;

import com.gwtplatform.dispatch.shared.Result;

public class SetSmsCodeToInputDialogResult implements Result {

    public boolean success;

    public SetSmsCodeToInputDialogResult() {
    }

    public SetSmsCodeToInputDialogResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
