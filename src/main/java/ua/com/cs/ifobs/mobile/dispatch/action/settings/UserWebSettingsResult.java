package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.UserWebSettingsResponse;

public class UserWebSettingsResult implements Result {

    public UserWebSettingsResponse response;

    public UserWebSettingsResult() {
    }

    public UserWebSettingsResult(UserWebSettingsResponse response) {
        this.response = response;
    }

    public UserWebSettingsResponse getResponse() {
        return response;
    }
}
