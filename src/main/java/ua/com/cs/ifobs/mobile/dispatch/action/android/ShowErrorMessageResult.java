package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.Result;

/**
 * requestCallBack is true when the user asked the bank to call back, false when the dialog was closed.
 */
public class ShowErrorMessageResult implements Result {

    public boolean requestCallBack;

    public ShowErrorMessageResult() {
    }

    public ShowErrorMessageResult(boolean requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    public boolean isRequestCallBack() {
        return requestCallBack;
    }
}
