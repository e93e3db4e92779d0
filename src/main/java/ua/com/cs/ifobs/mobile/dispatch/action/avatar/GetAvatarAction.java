package ua.com.cs.ifobs.mobile.dispatch.action.avatar;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.download.GetAvatarRequest;

public class GetAvatarAction extends UnsecuredActionImpl<GetAvatarResult> {

    public GetAvatarRequest request;

    public GetAvatarAction() {
    }

    public GetAvatarRequest getRequest() {
        return request;
    }

    public void setRequest(GetAvatarRequest request) {
        this.request = request;
    }
}
