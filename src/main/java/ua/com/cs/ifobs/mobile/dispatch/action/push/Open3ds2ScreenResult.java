package ua.com.cs.ifobs.mobile.dispatch.action.push;

import com.gwtplatform.dispatch.shared.Result;

public class Open3ds2ScreenResult implements Result {

    public Open3ds2ScreenResult() {
    }
}
