package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ShowTimePickerResponse;

public class ShowTimePickerResult implements Result {

    public ShowTimePickerResponse response;

    public ShowTimePickerResult() {
    }

    public ShowTimePickerResult(ShowTimePickerResponse response) {
        this.response = response;
    }

    public ShowTimePickerResponse getResponse() {
        return response;
    }
}
