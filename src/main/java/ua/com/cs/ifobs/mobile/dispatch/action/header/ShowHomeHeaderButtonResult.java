package ua.com.cs.ifobs.mobile.dispatch.action.header;

import com.gwtplatform.dispatch.shared.Result;

public class ShowHomeHeaderButtonResult implements Result {

    public ShowHomeHeaderButtonResult() {
    }
}
