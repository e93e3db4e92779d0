package ua.com.cs.ifobs.mobile.dispatch.action.common.floating;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.floating.ShowFloatingButtonResponse;

public class ShowFloatingButtonResult implements Result {

    public ShowFloatingButtonResponse response;

    public ShowFloatingButtonResult() {
    }

    public ShowFloatingButtonResult(ShowFloatingButtonResponse response) {
        this.response = response;
    }

    public ShowFloatingButtonResponse getResponse() {
        return response;
    }
}
