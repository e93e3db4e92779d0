package ua.com.cs.ifobs.mobile.core.model.dto.settings.password;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class ChangePasswordResponseImpl extends AbstractCommonResponse implements ChangePasswordResponse {

    public String newPassword;

    public ChangePasswordResponseImpl() {
    }

    @Override
    public String getNewPassword() {
        return newPassword;
    }

    @Override
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
