package ua.com.cs.ifobs.mobile.dispatch.action.avatar;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.upload.UploadAvatarResponse;

public class UploadAvatarResult implements Result {

    public UploadAvatarResponse response;

    public UploadAvatarResult() {
    }

    public UploadAvatarResult(UploadAvatarResponse response) {
        this.response = response;
    }

    public UploadAvatarResponse getResponse() {
        return response;
    }
}
