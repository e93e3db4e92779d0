package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.Result;

public class OpenFileResult implements Result {

    public OpenFileResult() {
    }
}
