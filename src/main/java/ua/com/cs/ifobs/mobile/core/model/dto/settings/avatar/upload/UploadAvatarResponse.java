package ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.upload;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface UploadAvatarResponse extends CommonResponse {

    String getVersion();
}
