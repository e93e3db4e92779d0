package ua.com.cs.ifobs.mobile.dispatch.action.avatar;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.download.GetAvatarResponse;

public class GetAvatarResult implements Result {

    public GetAvatarResponse response;

    public GetAvatarResult() {
    }

    public GetAvatarResult(GetAvatarResponse response) {
        this.response = response;
    }

    public GetAvatarResponse getResponse() {
        return response;
    }
}
