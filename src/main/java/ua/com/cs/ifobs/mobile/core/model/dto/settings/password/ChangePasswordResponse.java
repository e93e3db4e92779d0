package ua.com.cs.ifobs.mobile.core.model.dto.settings.password;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface ChangePasswordResponse extends CommonResponse {

    String getNewPassword();

    void setNewPassword(String newPassword);
}
