package ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.download;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface GetAvatarResponse extends CommonResponse {

    String getAvatar();

    String getType();
}
