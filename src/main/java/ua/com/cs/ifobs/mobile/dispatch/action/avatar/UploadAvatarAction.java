package ua.com.cs.ifobs.mobile.dispatch.action.avatar;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.upload.UploadAvatarRequest;

public class UploadAvatarAction extends UnsecuredActionImpl<UploadAvatarResult> {

    public UploadAvatarRequest request;

    public UploadAvatarAction() {
    }

    public UploadAvatarAction(UploadAvatarRequest request) {
        this.request = request;
    }

    public UploadAvatarRequest getRequest() {
        return request;
    }

    public void setRequest(UploadAvatarRequest request) {
        this.request = request;
    }
}
