package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangeUserWebSettingsResponse;

public class ChangeUserWebSettingsResult implements Result {

    public ChangeUserWebSettingsResponse response;

    public ChangeUserWebSettingsResult() {
    }

    public ChangeUserWebSettingsResult(ChangeUserWebSettingsResponse response) {
        this.response = response;
    }

    public ChangeUserWebSettingsResponse getResponse() {
        return response;
    }
}
