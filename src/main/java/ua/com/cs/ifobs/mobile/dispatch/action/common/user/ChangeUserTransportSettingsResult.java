package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeUserTransportSettingsResponse;

public class ChangeUserTransportSettingsResult implements Result {

    public ChangeUserTransportSettingsResponse response;

    public ChangeUserTransportSettingsResult() {
    }

    public ChangeUserTransportSettingsResult(ChangeUserTransportSettingsResponse response) {
        this.response = response;
    }

    public ChangeUserTransportSettingsResponse getResponse() {
        return response;
    }
}
