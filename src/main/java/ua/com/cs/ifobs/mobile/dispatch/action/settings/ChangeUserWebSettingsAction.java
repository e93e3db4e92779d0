package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangeUserWebSettingsRequest;

public class ChangeUserWebSettingsAction extends UnsecuredActionImpl<ChangeUserWebSettingsResult> {

    public ChangeUserWebSettingsRequest request;

    public ChangeUserWebSettingsAction() {
    }

    public ChangeUserWebSettingsRequest getRequest() {
        return request;
    }

    public void setRequest(ChangeUserWebSettingsRequest request) {
        this.request = request;
    }
}
