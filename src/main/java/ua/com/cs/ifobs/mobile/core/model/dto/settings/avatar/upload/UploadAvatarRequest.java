package ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.upload;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

public interface UploadAvatarRequest extends CommonRequest {

    String getAvatar();

    void setAvatar(String avatar);

    String getType();

    void setType(String type);
}
