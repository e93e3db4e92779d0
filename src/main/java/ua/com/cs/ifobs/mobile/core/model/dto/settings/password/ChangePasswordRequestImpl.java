package ua.com.cs.ifobs.mobile.core.model.dto.settings.password;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.enums.PasswordLevel;

@Root(name = "Parameters")
public class ChangePasswordRequestImpl implements ChangePasswordRequest {

    @Element(name = "CurrentPassword", required = false)
    public String currentPassword;

    @Element(name = "NewPassword", required = false)
    public String newPassword;

    public String repeatPassword;

    @Element(name = "OtpCode", required = false)
    public String otpCode;

    public boolean needCurrentPass;

    public PasswordLevel passwordLevel;

    public Integer minPasswordLength;

    public Integer maxPasswordLength;

    public boolean complexPasswRules;

    public boolean dynamicRequirements;

    public boolean requireOtp;

    public String login;

    public String headerLabel;

    public String buttonLabel;

    public ChangePasswordRequestImpl() {
    }

    @Override
    public String getCurrentPassword() {
        return currentPassword;
    }

    @Override
    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    @Override
    public String getNewPassword() {
        return newPassword;
    }

    @Override
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    @Override
    public String getRepeatPassword() {
        return repeatPassword;
    }

    @Override
    public void setRepeatPassword(String repeatPassword) {
        this.repeatPassword = repeatPassword;
    }

    @Override
    public String getOtpCode() {
        return otpCode;
    }

    @Override
    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    @Override
    public boolean needCurrentPass() {
        return needCurrentPass;
    }

    @Override
    public void setNeedCurrentPass(boolean needCurrentPass) {
        this.needCurrentPass = needCurrentPass;
    }

    @Override
    public PasswordLevel getPasswordLevel() {
        return passwordLevel;
    }

    @Override
    public void setPasswordLevel(PasswordLevel passwordLevel) {
        this.passwordLevel = passwordLevel;
    }

    @Override
    public Integer getMinPasswordLength() {
        return minPasswordLength;
    }

    @Override
    public void setMinPasswordLength(Integer minPasswordLength) {
        this.minPasswordLength = minPasswordLength;
    }

    @Override
    public Integer getMaxPasswordLength() {
        return maxPasswordLength;
    }

    @Override
    public void setMaxPasswordLength(Integer maxPasswordLength) {
        this.maxPasswordLength = maxPasswordLength;
    }

    @Override
    public boolean isComplexPasswRules() {
        return complexPasswRules;
    }

    @Override
    public void setComplexPasswRules(boolean complexPasswRules) {
        this.complexPasswRules = complexPasswRules;
    }

    @Override
    public boolean isDynamicRequirements() {
        return dynamicRequirements;
    }

    @Override
    public void setDynamicRequirements(boolean dynamicRequirements) {
        this.dynamicRequirements = dynamicRequirements;
    }

    @Override
    public boolean isRequireOtp() {
        return requireOtp;
    }

    @Override
    public void setRequireOtp(boolean requireOtp) {
        this.requireOtp = requireOtp;
    }

    @Override
    public String getLogin() {
        return login;
    }

    @Override
    public void setLogin(String login) {
        this.login = login;
    }

    @Override
    public String getHeaderLabel() {
        return headerLabel;
    }

    @Override
    public void setHeaderLabel(String headerLabel) {
        this.headerLabel = headerLabel;
    }

    @Override
    public String getButtonLabel() {
        return buttonLabel;
    }

    @Override
    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }
}
