package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.Result;

public class SendMessageResult implements Result {

    public boolean success;

    public SendMessageResult() {
    }

    public SendMessageResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
