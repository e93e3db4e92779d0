package ua.com.cs.ifobs.mobile.core.model.dto.settings.password;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;
import ua.com.cs.ifobs.mobile.core.model.enums.PasswordLevel;

public interface ChangePasswordRequest extends CommonRequest {

    String getCurrentPassword();

    void setCurrentPassword(String currentPassword);

    String getNewPassword();

    void setNewPassword(String newPassword);

    String getRepeatPassword();

    void setRepeatPassword(String repeatPassword);

    String getOtpCode();

    void setOtpCode(String otpCode);

    boolean needCurrentPass();

    void setNeedCurrentPass(boolean needCurrentPass);

    PasswordLevel getPasswordLevel();

    void setPasswordLevel(PasswordLevel passwordLevel);

    Integer getMinPasswordLength();

    void setMinPasswordLength(Integer minPasswordLength);

    Integer getMaxPasswordLength();

    void setMaxPasswordLength(Integer maxPasswordLength);

    boolean isComplexPasswRules();

    void setComplexPasswRules(boolean complexPasswRules);

    boolean isDynamicRequirements();

    void setDynamicRequirements(boolean dynamicRequirements);

    boolean isRequireOtp();

    void setRequireOtp(boolean requireOtp);

    String getLogin();

    void setLogin(String login);

    String getHeaderLabel();

    void setHeaderLabel(String headerLabel);

    String getButtonLabel();

    void setButtonLabel(String buttonLabel);
}
