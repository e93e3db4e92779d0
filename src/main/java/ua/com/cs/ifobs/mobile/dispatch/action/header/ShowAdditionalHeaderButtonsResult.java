package ua.com.cs.ifobs.mobile.dispatch.action.header;

import com.gwtplatform.dispatch.shared.Result;

public class ShowAdditionalHeaderButtonsResult implements Result {

    public ShowAdditionalHeaderButtonsResult() {
    }
}
