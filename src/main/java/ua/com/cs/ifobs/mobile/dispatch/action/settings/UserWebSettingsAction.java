package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.UserWebSettingsRequest;

public class UserWebSettingsAction extends UnsecuredActionImpl<UserWebSettingsResult> {

    public UserWebSettingsRequest request;

    public UserWebSettingsAction() {
    }

    public UserWebSettingsRequest getRequest() {
        return request;
    }

    public void setRequest(UserWebSettingsRequest request) {
        this.request = request;
    }
}
